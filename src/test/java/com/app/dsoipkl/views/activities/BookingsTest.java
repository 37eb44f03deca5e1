/*
 * Tests the booking flow across BookingActivity, CalendarActivity, ConfirmBookNowActivity,
 * MyBookings and CancelBookingActivity by driving their views. A fresh backend is created before
 * each test and kept in a field, so balances can be read from it directly. Helpers do the taps a
 * member would: choose and tickPlaces work the picker dialogs, pickDate launches the calendar from
 * the form's own intent and feeds its result back, and quote and book follow on to the next
 * screen. Calendar days are found by walking the calendar's views and read by reflection. Alerts
 * are read and then closed through their OK button, so the next alert lookup finds a new one.
 */
package com.app.dsoipkl.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;

import backend.StubServer;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.AppRunner;
import com.app.dsoipkl.R;
import com.app.dsoipkl.common.AESUtils;
import com.app.dsoipkl.common.Constants;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * A booking request is built with the pickers, dated on the availability calendar,
 * quoted, confirmed and booked from the card, listed in My Bookings and cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingsTest {
    /**
     * Every date in these tests is an offset from TODAY, and the tests expect seed bookings at
     * fixed offsets such as +6, +9 and +12 days.
     */
    private static final LocalDate TODAY = LocalDate.now();
    /**
     * dd/MM/yyyy is the booking date format on My Bookings rows. The form shows dates as
     * dd-MM-yyyy and the calendar returns ISO dates.
     */
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private StubServer backend;

    @Before
    public void backend() {
        backend = AppRunner.freshBackend();
    }

    @Test
    public void proceedChecksEachFieldInOrderThenQuotesAPartyAndAGuestRoom() {
        BookingActivity form = bookingForm("M1001", "Club@1234");
        // The date field starts hidden, and Proceed reports the missing fields one at a time, top
        // to bottom.
        assertEquals(View.GONE, form.findViewById(ResourceIds.edit_select_date).getVisibility());
        assertEquals("Booking Type should not be empty", proceed(form));
        choose(form, ResourceIds.edit_booking_type, "Lawn & Banquet");
        assertEquals(View.VISIBLE, form.findViewById(ResourceIds.edit_select_type).getVisibility());
        // Choosing Lawn & Banquet shows the type field and keeps the charges-detail field hidden;
        // choosing Guest Rooms later hides the place field instead.
        assertEquals(View.GONE, form.findViewById(ResourceIds.edit_booking_charges_detail).getVisibility());
        assertEquals("Type should not be empty", proceed(form));
        choose(form, ResourceIds.edit_select_type, "Function (by time slot)");
        assertEquals("Place Name should not be empty", proceed(form));
        tickPlaces(form, "Main Lawn");
        assertEquals("Time should not be empty", proceed(form));

        // After the type changes, Main Lawn is ticked again, and tickPlaces checks that the field
        // reads exactly 'Main Lawn'.
        choose(form, ResourceIds.edit_select_type, "Party (by head count)");
        assertEquals(View.GONE, form.findViewById(ResourceIds.edit_select_time).getVisibility());
        tickPlaces(form, "Main Lawn");
        assertEquals("Total Strength should not be empty", proceed(form));
        choose(form, ResourceIds.edit_strength, "50");
        assertEquals("Party Type should not be empty", proceed(form));
        choose(form, ResourceIds.edit_party_type, "Lunch Party");
        assertEquals("Date should not be empty", proceed(form));
        pickDate(form, TODAY.plusDays(3));
        // The calendar hands back an ISO date, which the form shows as dd-MM-yyyy.
        assertEquals(TODAY.plusDays(3).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), text(form, ResourceIds.edit_select_date));
        ConfirmBookNowActivity party = quote(form);
        assertEquals("Lunch Party (up to 50)", text(party, ResourceIds.heading));
        // The quote for a party of 50 at lunch on Main Lawn totals 11440.0. The AC, hours and days
        // test starts from this same figure.
        assertEquals("11440.0", value(party, "Grand Total"));

        choose(form, ResourceIds.edit_booking_type, "Guest Rooms");
        assertEquals(View.GONE, form.findViewById(ResourceIds.edit_place_name).getVisibility());
        assertEquals("Booking Charges Detail should not be empty", proceed(form));
        choose(form, ResourceIds.edit_booking_charges_detail, "Deluxe Guest Room");
        assertEquals("Date should not be empty", proceed(form));
        pickDate(form, TODAY.plusDays(3));
        ConfirmBookNowActivity room = quote(form);
        assertEquals("Deluxe Guest Room", text(room, ResourceIds.heading));
        // The Deluxe Guest Room quote is 2270.0 against M1001's balance of 22850.0. The booking
        // and cancelling tests rely on both figures.
        assertEquals("2270.0", value(room, "Grand Total"));
        assertEquals("22850.0", value(room, "Your Card Balance"));
    }

    /**
     * The places picker: a place ticked by its row and unticked by its box is not chosen, and a
     * box tapped while a search is redrawing the list changes nothing.
     */
    @Test
    public void placesPickerChoosesWhatTheBoxesShow() {
        BookingActivity form = bookingForm("M1001", "Club@1234");
        choose(form, ResourceIds.edit_booking_type, "Lawn & Banquet");
        choose(form, ResourceIds.edit_select_type, "Function (by time slot)");
        // Waits for the places to load before opening the picker, as tickPlaces does.
        AppRunner.waitUntil(() -> !form.places.isEmpty());
        form.findViewById(ResourceIds.edit_place_name).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView list = picker.findViewById(ResourceIds.list);
        // Tapping the row ticks Main Lawn and tapping its box unticks it, so only Banquet Hall,
        // ticked by its box, is chosen.
        row(list, ResourceIds.lottery_name, "Main Lawn").performClick();
        box(list, "Main Lawn").performClick();
        box(list, "Banquet Hall").performClick();
        picker.findViewById(ResourceIds.done_btn).performClick();
        assertEquals("Banquet Hall", text(form, ResourceIds.edit_place_name));

        form.findViewById(ResourceIds.edit_place_name).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // The box is taken before the search text changes. The search then redraws the list, and
        // tapping this earlier box must leave the choice as it was.
        CheckBox lawn = box(again.findViewById(ResourceIds.list), "Main Lawn");
        ((EditText) again.findViewById(ResourceIds.searchBox)).setText("a");
        lawn.performClick();
        again.findViewById(ResourceIds.done_btn).performClick();
        assertEquals("Banquet Hall", text(form, ResourceIds.edit_place_name));
    }

    @Test
    public void calendarColoursDatesShowsABookingRefusesThePastAndReturnsAFreeDate() {
        AppRunner.loginAs("M1001", "Club@1234");
        CalendarActivity calendar = calendar("41", "Deluxe Guest Room");
        // Drawables loaded from one resource share a ConstantState, so assertSame tells which
        // circle a day carries: red at +6 and +9, green at +13, and none on the free day +3.
        assertSame(circle(calendar, R.drawable.circle_red), background(calendar, TODAY.plusDays(6)));
        assertSame(circle(calendar, R.drawable.circle_red), background(calendar, TODAY.plusDays(9)));
        assertSame(circle(calendar, R.drawable.circle_green), background(calendar, TODAY.plusDays(13)));
        assertNull(background(calendar, TODAY.plusDays(3)));

        // Tapping a booked day opens a popup with that booking's name, ISO date, requester and
        // status instead of returning a date.
        day(calendar, TODAY.plusDays(12)).performClick();
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("Deluxe Guest Room", text(details, ResourceIds.titleTxt));
        assertEquals(TODAY.plusDays(12).toString(), text(details, ResourceIds.dateTxt));
        assertEquals("Neha Kapoor", text(details, ResourceIds.requestTxt));
        assertEquals("Approved", text(details, ResourceIds.statusTxt));
        details.dismiss();

        // A past day raises an alert and leaves the calendar open. A free future day finishes it
        // with RESULT_OK and the ISO date in the 'date' extra.
        day(calendar, TODAY.minusDays(1)).performClick();
        assertEquals("You cannot select previous date", alert());
        assertFalse(calendar.isFinishing());
        day(calendar, TODAY.plusDays(3)).performClick();
        assertTrue(calendar.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).getResultCode());
        assertEquals(TODAY.plusDays(3).toString(), shadowOf(calendar).getResultIntent().getStringExtra("date"));
    }

    @Test
    public void bookingAPartyWithAcHoursAndDaysChargesTheGrandTotalAfterTheTerms() {
        BookingActivity form = bookingForm("M1001", "Club@1234");
        choose(form, ResourceIds.edit_booking_type, "Lawn & Banquet");
        choose(form, ResourceIds.edit_select_type, "Party (by head count)");
        tickPlaces(form, "Main Lawn");
        choose(form, ResourceIds.edit_strength, "50");
        choose(form, ResourceIds.edit_party_type, "Lunch Party");
        pickDate(form, TODAY.plusDays(3));
        ConfirmBookNowActivity confirm = quote(form);

        ((View) row(list(confirm), "Ac/Generator").findViewById(ResourceIds.switchh)).performClick();
        assertEquals("300.0", value(confirm, "Ac/Gen Charges"));
        assertEquals("11740.0", value(confirm, "Grand Total"));
        row(list(confirm), "Total Hours To Use").findViewById(ResourceIds.increment_booking).performClick();
        assertEquals("12040.0", value(confirm, "Grand Total"));
        row(list(confirm), "Total Days").findViewById(ResourceIds.increment_booking).performClick();
        assertEquals("20040.0", value(confirm, "Grand Total"));

        // The terms text must have loaded before Book Now, because the dialog's WebView is
        // expected to show it. Decline closes the dialog without charging, so the balance stays
        // 22850.0.
        AppRunner.waitUntil(() -> confirm.getTermsHtml().contains("Booking Terms"));
        confirm.findViewById(ResourceIds.btn_book_now).performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        WebView page = terms.findViewById(ResourceIds.termsWebview);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Booking Terms"));
        terms.findViewById(ResourceIds.decline).performClick();
        assertFalse(terms.isShowing());
        assertEquals(22850.0, backend.balance("M1001"), 0.001);

        // Accepting charges the grand total: 22850.0 - 20040.0 = 2810.0, both on the backend and
        // in the app's stored balance, which preferences keep encrypted.
        Activity done = book(confirm);
        assertTrue(done instanceof CongratulationsScreen);
        assertEquals(2810.0, backend.balance("M1001"), 0.001);
        String stored = AppController.getInstance().getPrefsHelper().get(Constants.balanceKey, "");
        assertEquals("2810.0", AESUtils.decrypt(stored));
        // Back from the congratulations screen starts the dashboard and finishes itself.
        done.findViewById(ResourceIds.backButton).performClick();
        assertEquals(DashBoardActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    @Test
    public void backendRefusesATotalAboveTheBalance() {
        // M1002 has 1080.0, less than the 2270.0 room quote, so the backend refuses the booking
        // and the balance is unchanged.
        BookingActivity form = bookingForm("M1002", "Member@2024");
        choose(form, ResourceIds.edit_booking_type, "Guest Rooms");
        choose(form, ResourceIds.edit_booking_charges_detail, "Deluxe Guest Room");
        pickDate(form, TODAY.plusDays(3));
        ConfirmBookNowActivity confirm = quote(form);
        confirm.findViewById(ResourceIds.btn_book_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.accept).performClick();
        assertEquals("Insufficient card balance. Please recharge your card.", alert());
        assertEquals(1080.0, backend.balance("M1002"), 0.001);
    }

    @Test
    public void myBookingsListsTheRequestsColouredByStatusAndARowOpensIt() {
        AppRunner.loginAs("M1002", "Member@2024");
        MyBookings bookings = AppRunner.launch(MyBookings.class);
        RecyclerView list = bookings.findViewById(ResourceIds.recycler_my_bookings);
        AppRunner.waitUntil(() -> list.getAdapter() != null);
        // M1002's seed request BR1001 is dated 12 days ahead and approved. Its row is therefore
        // green, its date block shows the day of the month, and its detail hides the cancel
        // button.
        View row = row(list, ResourceIds.bill_number, "Request Number: BR1001");
        assertEquals(TODAY.plusDays(12).format(DateTimeFormatter.ofPattern("dd")), text(row, ResourceIds.date));
        assertEquals("Booking Date: " + TODAY.plusDays(12).format(DMY), text(row, ResourceIds.total_amount));
        assertColours(row, R.color.view_green, R.color.light_green);

        row.findViewById(ResourceIds.layout).performClick();
        CancelBookingActivity detail = (CancelBookingActivity) AppRunner.follow(bookings);
        assertEquals("Deluxe Guest Room", text(detail, ResourceIds.heading));
        assertTrue(AppRunner.visibleTexts(detail).contains("Approved"));
        assertEquals(View.GONE, detail.findViewById(ResourceIds.cancel_btn).getVisibility());
    }

    @Test
    public void cancellingWithAReasonMarksTheRequestCancelledAndFreesTheDate() {
        BookingActivity form = bookingForm("M1001", "Club@1234");
        choose(form, ResourceIds.edit_booking_type, "Guest Rooms");
        choose(form, ResourceIds.edit_booking_charges_detail, "Deluxe Guest Room");
        pickDate(form, TODAY.plusDays(3));
        book(quote(form));
        // The new request is charged at once: 22850.0 - 2270.0 = 20580.0. Its date turns yellow on
        // the calendar while the request is pending.
        assertEquals(22850.0 - 2270.0, backend.balance("M1001"), 0.001);
        CalendarActivity calendar = calendar("41", "Deluxe Guest Room");
        assertSame(circle(calendar, R.drawable.circle_yellow), background(calendar, TODAY.plusDays(3)));

        MyBookings bookings = AppRunner.launch(MyBookings.class);
        // The new request takes the next number, BR1002, after the seed BR1001.
        View row = row(bookingList(bookings), ResourceIds.bill_number, "Request Number: BR1002");
        assertColours(row, R.color.view_yellow, R.color.light_yellow);
        row.findViewById(ResourceIds.layout).performClick();
        CancelBookingActivity detail = (CancelBookingActivity) AppRunner.follow(bookings);
        assertTrue(AppRunner.visibleTexts(detail).contains("Pending"));
        detail.findViewById(ResourceIds.cancel_btn).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(ResourceIds.yes_btn).performClick();
        // Yes with an empty reason raises an alert and keeps the cancel dialog open.
        assertEquals("Reason should not be empty", alert());
        assertTrue(ask.isShowing());
        ((EditText) ask.findViewById(ResourceIds.edit_reason)).setText("Guests are not coming");
        ask.findViewById(ResourceIds.yes_btn).performClick();
        // Cancelling credits the 2270.0 back, returning the balance to 22850.0. It also turns the
        // row red and removes the date's circle, so the day can be picked again.
        assertEquals("Your booking request BR1002 has been cancelled and Rs 2270.00 credited back to your card", alert());
        assertFalse(ask.isShowing());
        assertEquals(22850.0, backend.balance("M1001"), 0.001);

        MyBookings after = AppRunner.launch(MyBookings.class);
        assertColours(row(bookingList(after), ResourceIds.bill_number, "Request Number: BR1002"), R.color.view_red, R.color.light_red);
        CalendarActivity freed = calendar("41", "Deluxe Guest Room");
        assertNull(background(freed, TODAY.plusDays(3)));
        day(freed, TODAY.plusDays(3)).performClick();
        assertEquals(TODAY.plusDays(3).toString(), shadowOf(freed).getResultIntent().getStringExtra("date"));
    }

    // ---- the booking form and its pickers

    private static BookingActivity bookingForm(String member, String password) {
        // Each form starts from a login. Waiting for the categories ensures the first picker has
        // something to show.
        AppRunner.loginAs(member, password);
        BookingActivity form = AppRunner.launch(BookingActivity.class);
        AppRunner.waitUntil(() -> !form.categories.isEmpty());
        return form;
    }

    /**
     * Maps a picker field to the form's list of choices, so a wait can poll until that picker's
     * list has loaded.
     */
    private static List<?> choices(BookingActivity form, int field) {
        if (field == ResourceIds.edit_booking_type) return form.categories;
        if (field == ResourceIds.edit_select_type) return form.bookingTypes;
        if (field == ResourceIds.edit_booking_charges_detail) return form.bookingCharges;
        if (field == ResourceIds.edit_place_name) return form.places;
        if (field == ResourceIds.edit_strength) return form.strengths;
        return form.times;
    }

    /** Opens a single-choice picker once its choices have arrived, and taps the row with that label. */
    private static void choose(BookingActivity form, int field, String label) {
        // After the tap, the picker must have closed itself and the field must show the chosen
        // label.
        AppRunner.waitUntil(() -> !choices(form, field).isEmpty());
        form.findViewById(field).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        row(picker.findViewById(ResourceIds.list), ResourceIds.text1, label).performClick();
        assertFalse(picker.isShowing());
        assertEquals(label, text(form, field));
    }

    private static void tickPlaces(BookingActivity form, String... places) {
        AppRunner.waitUntil(() -> !form.places.isEmpty());
        form.findViewById(ResourceIds.edit_place_name).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Each named place is ticked by its checkbox, and the field must then list them joined by
        // ', ' in the order given.
        for (String place : places) {
            ((CheckBox) row(picker.findViewById(ResourceIds.list), ResourceIds.lottery_name, place).findViewById(ResourceIds.checkboxLottery)).performClick();
        }
        picker.findViewById(ResourceIds.done_btn).performClick();
        assertEquals(String.join(", ", places), text(form, ResourceIds.edit_place_name));
    }

    private static CheckBox box(RecyclerView list, String place) {
        return row(list, ResourceIds.lottery_name, place).findViewById(ResourceIds.checkboxLottery);
    }

    /** Taps Proceed and returns the field message it shows. */
    private static String proceed(BookingActivity form) {
        return AppRunner.snackbarAfterTap(form, form.findViewById(ResourceIds.proceed_btn));
    }

    /** Opens the calendar from the date field, taps the day and hands the calendar's answer back. */
    private static void pickDate(BookingActivity form, LocalDate date) {
        form.findViewById(ResourceIds.edit_select_date).performClick();
        // getNextStartedActivity removes the intent the form started. That intent both launches
        // the calendar and matches the result passed back through receiveResult.
        Intent asked = shadowOf(form).getNextStartedActivity();
        CalendarActivity calendar = AppRunner.launch(CalendarActivity.class, asked);
        day(calendar, date).performClick();
        shadowOf(form).receiveResult(asked, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
    }

    private static ConfirmBookNowActivity quote(BookingActivity form) {
        form.findViewById(ResourceIds.proceed_btn).performClick();
        return (ConfirmBookNowActivity) AppRunner.follow(form);
    }

    /** Book Now, Accept in the terms, and the screen that follows. */
    private static Activity book(ConfirmBookNowActivity confirm) {
        confirm.findViewById(ResourceIds.btn_book_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.accept).performClick();
        return AppRunner.follow(confirm);
    }

    private static RecyclerView list(ConfirmBookNowActivity confirm) {
        return confirm.findViewById(ResourceIds.recycler_confirm_booking);
    }

    /** The value shown on a row of the quote. */
    private static String value(ConfirmBookNowActivity confirm, String name) {
        return text(row(list(confirm), name), ResourceIds.total);
    }

    private static View row(RecyclerView list, String name) {
        return row(list, ResourceIds.total_days, name);
    }

    // ---- the calendar

    private static CalendarActivity calendar(String bcId, String bookingName) {
        Intent intent = new Intent().putExtra("bcId", bcId).putExtra("bookingName", bookingName);
        CalendarActivity calendar = AppRunner.launch(CalendarActivity.class, intent);
        // The wait ends once day +6, a booked seed day, has its circle, which shows the
        // availability decorators have been applied.
        AppRunner.waitUntil(() -> background(calendar, TODAY.plusDays(6)) != null);
        return calendar;
    }

    /** The shown day cell of a date (material-calendarview's package-private DayView). */
    private static View day(CalendarActivity calendar, LocalDate date) {
        // This CalendarDay.from takes a zero-based month, hence getMonthValue() - 1; a day in
        // March is month 2.
        CalendarDay wanted = CalendarDay.from(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        List<View> cells = new ArrayList<>();
        // An id of 0 makes collect gather every view under the calendar, since day cells are
        // matched by class name rather than by id.
        collect(calendar.findViewById(ResourceIds.calendarView), 0, cells);
        try {
            for (View cell : cells) {
                // Only visible cells are considered, so a hidden cell is never returned for the
                // date.
                if (cell.getClass().getSimpleName().equals("DayView") && cell.getVisibility() == View.VISIBLE) {
                    Method getDate = cell.getClass().getMethod("getDate");
                    getDate.setAccessible(true);
                    if (wanted.equals(getDate.invoke(cell))) {
                        return cell;
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no day " + date);
    }

    /** The art a decorator set behind a day, or null. */
    private static Drawable.ConstantState background(CalendarActivity calendar, LocalDate date) {
        try {
            View cell = day(calendar, date);
            // customBackground is a private field of the day cell, read by reflection. A null
            // value means no decorator set art there.
            Field art = cell.getClass().getDeclaredField("customBackground");
            art.setAccessible(true);
            Drawable drawable = (Drawable) art.get(cell);
            return drawable == null ? null : drawable.getConstantState();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Drawable.ConstantState circle(Activity screen, int art) {
        return screen.getResources().getDrawable(art).getConstantState();
    }

    // ---- lists, dialogs, texts

    private static RecyclerView bookingList(MyBookings bookings) {
        RecyclerView list = bookings.findViewById(ResourceIds.recycler_my_bookings);
        AppRunner.waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    private static void assertColours(View row, int strip, int block) {
        // A row's status colour is checked on both its side strip and its date block, for example
        // green and light green for an approved request.
        int expected = row.getContext().getColor(strip);
        assertEquals(expected, ((ColorDrawable) row.findViewById(ResourceIds.view1).getBackground()).getColor());
        assertEquals(row.getContext().getColor(block), ((ColorDrawable) row.findViewById(ResourceIds.date_layout).getBackground()).getColor());
    }

    /** The row of a list whose text view shows the label, scrolled to. */
    private static View row(RecyclerView list, int textId, String label) {
        // RecyclerView binds only the rows near the screen. Each position is therefore scrolled to
        // and the main looper idled before its holder is looked up, and a null holder is skipped.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && label.equals(text(holder.itemView, textId))) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row " + label);
    }

    /** The message of the alert on screen, closed with its OK. */
    private static String alert() {
        // Closing the alert through OK means a later alert() call cannot pick up this same dialog
        // again.
        AppRunner.waitUntil(() -> openAlert() != null);
        Dialog alert = openAlert();
        String message = text(alert, ResourceIds.msgAlert);
        alert.findViewById(ResourceIds.okBtnAlert).performClick();
        return message;
    }

    private static Dialog openAlert() {
        // Every dialog shown so far is scanned, and only one that is still showing and has an
        // alert message view counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(ResourceIds.msgAlert) != null) {
                return dialog;
            }
        }
        return null;
    }

    private static void collect(View view, int id, List<View> found) {
        if (id == 0 || view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
