/*
 * Logs in, taps a dashboard tile and checks that the gallery lists the album titles in order and
 * that an album without photos shows the no-data alert. findViewHolderForAdapterPosition returns
 * null for positions that are not laid out, and the test reaches tile 5 and every album through
 * it. For that reason the class runs on a screen 1200dp high.
 */
package com.app.dsoipkl.views.activities;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;

import com.app.dsoipkl.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The dashboard's "Photo gallery" tile lists the albums; a tap opens one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class GalleryActivityTest {

    @Before
    public void backend() {
        AppRunner.freshBackend();
    }

    /** The text of the alert showing last, or null. */
    static String alertText() {
        // Null-safe all the way through: no dialog, or a dialog without msgAlert, gives null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(ResourceIds.msgAlert);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void galleryTileListsTheAlbumsAndAnAlbumWithoutPhotosSaysSo() {
        DashBoardActivity dashboard = AppRunner.loginAs("M1001", "Club@1234");
        RecyclerView tiles = dashboard.findViewById(ResourceIds.dashGridRecycle);
        // Waits until tile 5 is laid out, because clicking it needs its holder.
        AppRunner.waitUntil(() -> tiles.findViewHolderForAdapterPosition(5) != null);
        tiles.findViewHolderForAdapterPosition(5).itemView.performClick();
        GalleryActivity gallery = (GalleryActivity) AppRunner.follow(dashboard);

        RecyclerView albums = gallery.findViewById(ResourceIds.gallaryRecycle);
        // Waiting for position 2 means at least three albums are bound before their titles are
        // read.
        AppRunner.waitUntil(() -> albums.findViewHolderForAdapterPosition(2) != null);
        List<String> names = new ArrayList<>();
        // The loop reads a holder for every item, so it would fail with a NullPointerException if
        // any album were off screen.
        for (int i = 0; i < albums.getAdapter().getItemCount(); i++) {
            names.add(((TextView) albums.findViewHolderForAdapterPosition(i).itemView.findViewById(ResourceIds.titleGallary)).getText().toString());
        }
        assertEquals(Arrays.asList("Annual Day 2024", "Sports Day", "Founders' Day"), names);

        // The click goes to the album's imageView, not the whole row.
        albums.findViewHolderForAdapterPosition(2).itemView.findViewById(ResourceIds.imageView).performClick();
        GalleryGridView album = (GalleryGridView) AppRunner.follow(gallery);
        // Polls alertText, which gives null until an alert exists, so the wait does not trip over
        // a missing dialog.
        AppRunner.waitUntil(() -> "No Data Found.".equals(alertText()));
        // The third album opens the grid with category id 3.
        assertEquals(3, album.categoryId);
    }
}
