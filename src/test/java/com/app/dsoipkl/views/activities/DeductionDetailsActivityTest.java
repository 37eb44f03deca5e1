/*
 * Tests the member ledger screen against a fresh backend. Before each test the member logs in, the
 * ledger opens, and the test waits until the list shows rows, so every test starts from the
 * default range already loaded. pick changes a date field through its picker dialog as a user
 * would. alert reads the message of the latest app alert, which the tests compare with the
 * expected errors.
 */
package com.app.dsoipkl.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;

import backend.StubServer;

import com.app.dsoipkl.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/**
 * The member ledger for a date range, with its balance and its date checks.
 */
@RunWith(RobolectricTestRunner.class)
public class DeductionDetailsActivityTest {
    private StubServer backend;
    private DeductionDetailsActivity ledger;

    @Before
    public void openLedger() {
        backend = AppRunner.freshBackend();
        AppRunner.loginAs("M1001", "Club@1234");
        ledger = AppRunner.launch(DeductionDetailsActivity.class);
        RecyclerView rows = ledger.findViewById(ResourceIds.recycler_deduction_details);
        AppRunner.waitUntil(() -> rows.getVisibility() == View.VISIBLE && rows.getChildCount() > 0);
    }

    @Test
    public void defaultRangeShowsRowsAndBalanceAndAnEmptyRangeShowsNoData() {
        LocalDate today = LocalDate.now();
        // The default range runs from day 1 of the previous month to today.
        assertEquals(today.minusMonths(1).withDayOfMonth(1).toString(), text(ResourceIds.edit_from_date));
        assertEquals(today.toString(), text(ResourceIds.edit_to_date));
        // The label has two spaces after the colon, followed by the backend balance unformatted.
        assertEquals("Current Balance:  " + backend.balance("M1001"), text(ResourceIds.txt_current_balance));
        String shown = String.join("|", AppRunner.visibleTexts(ledger));
        // Joining with "|" puts a row's description, debit and credit side by side, and on failure
        // the assertion message shows everything that was visible.
        assertTrue(shown, shown.contains("Bar bill #1201|280.0|0.0|"));

        // A range from 300 to 200 days back is expected to hold no ledger rows.
        pick(ResourceIds.edit_from_date, today.minusDays(300));
        pick(ResourceIds.edit_to_date, today.minusDays(200));
        AppRunner.waitUntil(() -> "No Data Found.".equals(alert()));
    }

    @Test
    public void endBeforeStartOrNoStartSendsNothing() {
        // Two months back falls before day 1 of last month, which is the default start, so the end
        // is before the start.
        pick(ResourceIds.edit_to_date, LocalDate.now().minusMonths(2));
        assertEquals("End date should be greater than Start date.", alert());

        ((EditText) ledger.findViewById(ResourceIds.edit_from_date)).setText("");
        pick(ResourceIds.edit_to_date, LocalDate.now());
        assertEquals("Enter from date first", alert());
    }

    private String text(int id) {
        return ((TextView) ledger.findViewById(id)).getText().toString();
    }

    /** Picks a date in the field's picker as a person would. */
    private void pick(int field, LocalDate date) {
        ledger.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker counts months from 0, so March (3) is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the date callback and any request it starts proceed before
        // the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the latest dialog if it is the app's alert (a request's progress dialog is not). */
    static String alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A request's progress dialog has no msgAlert view, so this returns null rather than the
        // wrong text.
        TextView message = d == null ? null : d.findViewById(ResourceIds.msgAlert);
        return message == null ? null : message.getText().toString();
    }
}
