/*
 * Launches the album grid directly with a catid extra of 1 after logging in. It checks that
 * tapping a photo opens the full-screen slider on that photo and that the slider's back, next and
 * close buttons move through it and hide it. The slider frame, the pager and the buttons are
 * looked up once and read again after each click.
 */
package com.app.dsoipkl.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.resources.ids.ResourceIds;

import com.app.dsoipkl.AppRunner;
import com.app.dsoipkl.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An album's photos in a grid; a tapped photo opens the full-screen slider on that photo.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryGridViewTest {

    @Before
    public void backend() {
        AppRunner.freshBackend();
    }

    @Test
    public void tappedPhotoOpensTheSliderWhoseButtonsMoveAndClose() {
        AppRunner.loginAs("M1001", "Club@1234");
        // The grid is opened straight from an intent with catid 1, skipping the gallery screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryGridView.class).putExtra("catid", 1);
        GalleryGridView album = AppRunner.launch(GalleryGridView.class, intent);
        RecyclerView grid = album.findViewById(ResourceIds.gallaryRecycle);
        View slider = album.findViewById(ResourceIds.frameLayoutSlider);
        ViewPager pager = album.findViewById(ResourceIds.viewPager);
        View back = album.findViewById(ResourceIds.ibtnBack);
        View next = album.findViewById(ResourceIds.ibtnNext);
        AppRunner.waitUntil(() -> grid.findViewHolderForAdapterPosition(1) != null);
        // Album 1 holds two photos, so the pager pages are 0 and 1.
        assertEquals(2, grid.getAdapter().getItemCount());
        // The slider stays hidden until a photo is tapped.
        assertEquals(View.GONE, slider.getVisibility());

        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(ResourceIds.imageView).performClick();
        // Waits until the pager has made both pages before reading them.
        AppRunner.waitUntil(() -> pager.getChildCount() == 2);
        assertEquals(View.VISIBLE, slider.getVisibility());
        assertEquals(1, pager.getCurrentItem());
        // instantiateItem returns the fragment for page 1, so its image_url argument can be read;
        // the URL is Constants.serverUrl plus the photo's path.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        assertEquals(Constants.serverUrl + "files/gallery/annual-day/2.png", page.requireArguments().getString("image_url"));
        // Back is enabled on page 1 because it is not the first page.
        assertTrue(back.isEnabled());

        back.performClick();
        assertEquals(0, pager.getCurrentItem());
        // On page 0 back is disabled, and a further click leaves the pager on page 0.
        assertFalse(back.isEnabled());
        back.performClick();
        assertEquals(0, pager.getCurrentItem());
        next.performClick();
        next.performClick();
        // Two clicks on next from page 0 stop at page 1, the last of the two.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(back.isEnabled());

        album.findViewById(ResourceIds.ibtnClosePopup).performClick();
        assertEquals(View.GONE, slider.getVisibility());
    }
}
