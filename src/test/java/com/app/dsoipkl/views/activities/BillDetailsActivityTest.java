/*
 * Logs in as M1001, opens the bills menu and taps each of its six rows in turn, checking which
 * activity each row starts and the title that screen shows. Row 4, Member Ledger, opens
 * DeductionDetailsActivity; every other row opens BarDetailsActivity with its own title.
 */
package com.app.dsoipkl.views.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;

import com.app.dsoipkl.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bills menu opens the ledger and each bill history.
 */
@RunWith(RobolectricTestRunner.class)
public class BillDetailsActivityTest {

    @Test
    public void eachRowOpensItsScreen() {
        AppRunner.freshBackend();
        AppRunner.loginAs("M1001", "Club@1234");
        BillDetailsActivity menu = AppRunner.launch(BillDetailsActivity.class);
        assertEquals("Bill Details", title(menu));
        RecyclerView rows = menu.findViewById(ResourceIds.billDetailRecycle);
        // All six rows must be laid out before the loop reads them by child index.
        AppRunner.waitUntil(() -> rows.getChildCount() == 6);
        String[] titles = {"Bar Bill Details", "Catering Bill Details", "Card Recharge Details",
            "Guest Charges Details", "Member Ledger", "Pass Purchase Details"};
        for (int i = 0; i < 6; i++) {
            rows.getChildAt(i).performClick();
            // peek leaves the started intent queued, whereas getNextStartedActivity would remove
            // it.
            Intent next = shadowOf(menu).peekNextStartedActivity();
            Class<?> expected = i == 4 ? DeductionDetailsActivity.class : BarDetailsActivity.class;
            assertEquals(expected.getName(), next.getComponent().getClassName());
            assertEquals(titles[i], title(AppRunner.follow(menu)));
        }
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(ResourceIds.titleTxt)).getText().toString();
    }
}
