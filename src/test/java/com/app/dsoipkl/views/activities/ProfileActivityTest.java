/*
 * Logs in, taps the first dashboard tile and waits until the last dependent's name is on screen,
 * which shows the member record has arrived. It then checks the order of the profile texts, waits
 * for the photo to become a rounded drawable, and checks that the balance stored in preferences
 * decrypts to the shown amount.
 */
package com.app.dsoipkl.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;

import backend.StubServer;

import com.app.dsoipkl.AppRunner;
import com.app.dsoipkl.common.AESUtils;
import com.app.dsoipkl.common.Constants;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The dashboard's first tile opens the profile: photo, name, membership number, balance and
 * the dependents, from the backend's member record.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void dashboardTileOpensTheMembersProfileWithDependents() {
        StubServer backend = AppRunner.freshBackend();
        DashBoardActivity dashboard = AppRunner.loginAs("M1001", "Club@1234");
        RecyclerView tiles = dashboard.findViewById(ResourceIds.dashGridRecycle);
        AppRunner.waitUntil(() -> tiles.getChildCount() > 0);
        tiles.getChildAt(0).performClick();
        ProfileActivity profile = (ProfileActivity) AppRunner.follow(dashboard);
        AppRunner.waitUntil(() -> AppRunner.visibleTexts(profile).contains("Kabir Mehta"));

        // Two decimals with Locale.ROOT always give a dot separator: a balance of 1234.5 becomes
        // "1234.50", the form both shown and stored.
        String money = String.format(Locale.ROOT, "%.2f", backend.balance("M1001"));
        List<String> texts = AppRunner.visibleTexts(profile);
        assertEquals("My Profile", texts.get(0));
        // The index must be above 0: these texts have to follow the title at index 0, next to each
        // other and in this order.
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, List.of("Arjun Mehta", "Membership# M1001",
                "Balance: ₹" + money, "Dependents", "Priya Mehta", "Spouse", "Kabir Mehta", "Son")) > 0);
        ImageView photo = profile.findViewById(ResourceIds.member_image);
        AppRunner.waitUntil(() -> photo.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);
        // Preferences hold the balance encrypted; decrypted, it must equal the same two-decimal
        // string.
        assertEquals(money, AESUtils.decrypt(profile.getPrefsHelper().get(Constants.balanceKey, "")));
    }
}
