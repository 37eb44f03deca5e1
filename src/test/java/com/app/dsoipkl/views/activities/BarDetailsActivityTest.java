/*
 * Exercises BarDetailsActivity, one screen that shows a different history depending on the NAVTYPE
 * extra, with a fresh backend and a login as M1001 before each test. The first test walks each
 * history through search, the first list row, its detail popup and back to the form, then filters
 * card recharges by id. The second checks the search form's default range, its empty-field
 * snackbars, its date-order and no-result alerts, and a bill-number filter. Results are read as
 * visible texts joined by '|', so an expected string like 'Bill#: 1201|Total Amount: ₹280.00'
 * asserts two adjacent texts.
 */
package com.app.dsoipkl.views.activities;

import static com.app.dsoipkl.views.activities.DeductionDetailsActivityTest.alert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;

import com.app.dsoipkl.AppRunner;
import com.app.dsoipkl.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The bar, catering, card recharge, guest charge and pass purchase histories, and the
 * search form's checks.
 */
@RunWith(RobolectricTestRunner.class)
public class BarDetailsActivityTest {

    @Before
    public void login() {
        AppRunner.freshBackend();
        AppRunner.loginAs("M1001", "Club@1234");
    }

    @Test
    public void eachBillTypeListsTheSeedRecordAndShowsItsDetail() {
        // navType, title, days ago, text in the row, texts in the detail popup
        String[][] cases = {
            {"BarBill", "Bar Bill Details", "5", "Bill#: 1201|Total Amount: ₹280.00", "Bill#: 1201|Total Amount: ₹280.00", "Fresh Lime Soda|2 x ₹80.00|₹160.00"},
            {"CateringBill", "Catering Bill Details", "3", "Bill#: 1203|Total Amount: ₹880.00", "Bill#: 1203|Total Amount: ₹880.00", "Veg Thali|2 x ₹350.00|₹700.00"},
            {"cardDetails", "Card Recharge Details", "20", "Recharge#: 7001|Amount: ₹5000.00", "Recharge#: 7001|Total Amount: ₹5000.00", "Recharge Mode|Cash"},
            {"GuestCharge", "Guest Charges Details", "12", "Bill#: 3101|Total Amount: ₹2400.0", "Bill Number :3101|Total Amount : ₹2400.0", "Guest Room Charges|2 x ₹ 1200.00|₹2400.0"},
            {"ePasses", "Pass Purchase Details", "2", "Event: Annual Gala Night|", "Event: Annual Gala Night|", "Bill#: 4001"},
        };
        for (String[] c : cases) {
            BarDetailsActivity screen = AppRunner.launch(BarDetailsActivity.class, new Intent().putExtra(Constants.NAVTYPE, c[0]));
            assertEquals(c[1], ((TextView) screen.findViewById(ResourceIds.titleTxt)).getText().toString());
            // Searching with the form's default range finds the seed record, after which the form
            // is hidden and the list is shown in its place.
            screen.findViewById(ResourceIds.btnSearch).performClick();
            RecyclerView list = screen.findViewById(ResourceIds.detailRecyleLayout);
            AppRunner.waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
            assertEquals(View.GONE, screen.findViewById(ResourceIds.searchDetailLayout).getVisibility());
            String row = texts(list.getChildAt(0));
            assertTrue(row, row.contains(c[3]));

            list.getChildAt(0).findViewById(ResourceIds.layout).performClick();
            // Waiting on the close button, rather than on any latest dialog, means the check
            // passes only once the detail popup itself is shown.
            AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(ResourceIds.close_btn) != null);
            Dialog popup = ShadowDialog.getLatestDialog();
            String shown = texts(popup.getWindow().getDecorView());
            // The popup shows the record's date as separate day, month-abbreviation and year
            // texts, so the pattern rebuilds that run with the same '|' separators. For c[2] = 5
            // it is the date five days before today.
            LocalDate day = LocalDate.now().minusDays(Integer.parseInt(c[2]));
            assertTrue(shown, shown.contains(day.format(DateTimeFormatter.ofPattern("dd|MMM|yyyy|"))));
            assertTrue(shown, shown.contains(c[4]) && shown.contains(c[5]));
            popup.findViewById(ResourceIds.close_btn).performClick();
            assertFalse(popup.isShowing());

            // Back while the list shows returns to the search form instead of closing the screen.
            screen.onBackPressed();
            assertEquals(View.VISIBLE, screen.findViewById(ResourceIds.searchDetailLayout).getVisibility());
        }

        // The recharge id typed on the card recharge search: another member's finds nothing.
        BarDetailsActivity recharges = AppRunner.launch(BarDetailsActivity.class, new Intent().putExtra(Constants.NAVTYPE, "cardDetails"));
        EditText rechargeId = recharges.findViewById(ResourceIds.edit_bill_no);
        rechargeId.setText("7002");
        assertEquals("No Data Found.", search(recharges));
        rechargeId.setText("7001");
        recharges.findViewById(ResourceIds.btnSearch).performClick();
        RecyclerView list = recharges.findViewById(ResourceIds.detailRecyleLayout);
        AppRunner.waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        assertTrue(texts(list).contains("Recharge#: 7001"));
    }

    @Test
    public void searchChecksTheFieldsAndTheDateOrderAndFiltersByBillNumber() {
        BarDetailsActivity screen = AppRunner.launch(BarDetailsActivity.class, new Intent().putExtra(Constants.NAVTYPE, "CateringBill"));
        EditText from = screen.findViewById(ResourceIds.edit_from_date);
        EditText to = screen.findViewById(ResourceIds.edit_to_date);
        EditText billNo = screen.findViewById(ResourceIds.edit_bill_no);
        DateTimeFormatter dmy = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        LocalDate today = LocalDate.now();
        // The form opens with a range from one month before today to today, both as dd-MM-yyyy.
        assertEquals(today.minusMonths(1).format(dmy) + " " + today.format(dmy), from.getText() + " " + to.getText());

        Dialog before = ShadowDialog.getLatestDialog();
        to.setText("");
        assertEquals("To date should not be empty", AppRunner.snackbarAfterTap(screen, screen.findViewById(ResourceIds.btnSearch)));
        from.setText("");
        // With both fields now empty the From message shows, so From is checked before To.
        assertEquals("From date should not be empty", AppRunner.snackbarAfterTap(screen, screen.findViewById(ResourceIds.btnSearch)));
        // Neither empty-field tap opened a dialog, since the latest dialog is still the one from
        // before.
        assertSame(before, ShadowDialog.getLatestDialog());

        // A From date one day after the To date fails the order check with an alert rather than a
        // snackbar.
        from.setText(today.plusDays(1).format(dmy));
        to.setText(today.format(dmy));
        assertEquals("End date should be greater than Start date.", search(screen));

        from.setText(today.minusMonths(1).format(dmy));
        to.setText(today.format(dmy));
        // With a valid range, bill number 9999 matches no record and 1203 matches the seed
        // catering bill.
        billNo.setText("9999");
        assertEquals("No Data Found.", search(screen));
        billNo.setText("1203");
        screen.findViewById(ResourceIds.btnSearch).performClick();
        RecyclerView list = screen.findViewById(ResourceIds.detailRecyleLayout);
        AppRunner.waitUntil(() -> list.getChildCount() > 0);
        assertTrue(texts(list).contains("Bill#: 1203"));
    }

    /** Searches and returns the alert that follows (null if another kind of dialog is the latest). */
    private static String search(BarDetailsActivity screen) {
        // The latest dialog is remembered so the wait below cannot be satisfied by an alert that
        // was already there.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(ResourceIds.btnSearch).performClick();
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() != before && alert() != null);
        return alert();
    }

    /** The visible texts under a view, each followed by "|". */
    private static String texts(View view) {
        // Ending with a '|' as well lets an expected string such as 'Event: Annual Gala Night|'
        // match only a text that ends there.
        return String.join("|", AppRunner.visibleTexts(view)) + "|";
    }
}
