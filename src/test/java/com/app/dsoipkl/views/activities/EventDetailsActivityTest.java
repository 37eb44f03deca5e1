/*
 * Books event passes through the events screen and checks the bill, the payment from the card, the
 * ticket and the stored balance. The book helper reuses the events test helpers to step the guest
 * and dependent counts, optionally adds the member pass, and taps Book. The caller then takes the
 * bill activity the tap started and pays from it. The backend is recreated before each test, so
 * balances start the same every time.
 */
package com.app.dsoipkl.views.activities;

import static com.app.dsoipkl.views.activities.EventsActivityTest.alert;
import static com.app.dsoipkl.views.activities.EventsActivityTest.openEvent;
import static com.app.dsoipkl.views.activities.EventsActivityTest.pass;
import static com.app.dsoipkl.views.activities.EventsActivityTest.tap;
import static com.app.dsoipkl.views.activities.EventsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.resources.ids.ResourceIds;

import backend.StubServer;

import com.app.dsoipkl.AppRunner;
import com.app.dsoipkl.common.AESUtils;
import com.app.dsoipkl.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The chosen passes are billed with GST where the event applies it, paid from the card, and
 * shown on the ticket; the backend refuses passes over the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class EventDetailsActivityTest {
    private StubServer backend;

    @Before
    public void backend() {
        this.backend = AppRunner.freshBackend();
    }

    /** Picks the passes on the events screen and taps Book. */
    private static EventsActivity book(String event, int guests, int dependents, boolean member) {
        EventsActivity screen = openEvent(event);
        tap(screen, "Guest Pass", ResourceIds.increment, guests);
        tap(screen, "Dependent Pass", ResourceIds.increment, dependents);
        // The member pass has an add control rather than a stepper, so true means exactly one
        // click and false means none.
        tap(screen, "Member Pass", ResourceIds.add, member ? 1 : 0);
        screen.findViewById(ResourceIds.btnBookSeat).performClick();
        return screen;
    }

    @Test
    public void twoGuestsAndOneDependentEndOnTheTicketWithGst() {
        AppRunner.loginAs("M1001", "Club@1234");
        // The cast assumes Book started the bill screen; it throws ClassCastException otherwise.
        EventDetailsActivity bill = (EventDetailsActivity) AppRunner.follow(book("Annual Gala Night", 2, 1, false));
        List<String> texts = AppRunner.visibleTexts(bill);
        // 2 guests at 1000 and 1 dependent at 700 total 2700; the GST of 486 is 18% of that,
        // giving 3186.
        assertTrue(texts.toString(), texts.containsAll(List.of("Guest Tickets", "2 x tickets @ 1000", "₹2000",
                "Dependent Tickets", "1 x tickets @ 700", "₹700", "₹2700", "₹486", "₹3186")));
        double before = this.backend.balance("M1001");
        bill.findViewById(ResourceIds.btn_pay).performClick();
        TicketDetailsActivity ticket = (TicketDetailsActivity) AppRunner.follow(bill);
        texts = AppRunner.visibleTexts(ticket);
        // On the ticket the amounts carry one decimal, and the guest pass line names the range of
        // pass numbers issued.
        assertTrue(texts.toString(), texts.containsAll(List.of("Annual Gala Night", "Guest Pass (G1001-G1002)",
                "2 x tickets @ 1000.0", "₹2000.0", "₹2700.0", "₹486.0", "₹3186.0")));
        assertTrue(text(ticket.getWindow().getDecorView(), ResourceIds.booking_id_value).startsWith("EVB"));
        double after = this.backend.balance("M1001");
        assertEquals(before - 3186, after, 0.001);
        // The balance stored on the device is encrypted; decrypted, it must equal the backend's
        // new balance written with String.valueOf of the double.
        assertEquals(String.valueOf(after), AESUtils.decrypt(ticket.getPrefsHelper().get(Constants.balanceKey, "")));

        // Reopening the event shows the passes just bought as booked.
        EventsActivity again = openEvent("Annual Gala Night");
        assertEquals("2 pass booked", text(pass(again, "Guest Pass"), ResourceIds.type));
        assertEquals("1 pass booked", text(pass(again, "Dependent Pass"), ResourceIds.type));
        tap(again, "Guest Pass", ResourceIds.increment, 1);
        tap(again, "Guest Pass", ResourceIds.decrement, 2);
        // After one step up and two down, the guest quantity reads 2, the number already booked.
        assertEquals("2", text(pass(again, "Guest Pass"), ResourceIds.product_quantity));
    }

    @Test
    public void eventWithoutGstBillsNoTax() {
        AppRunner.loginAs("M1001", "Club@1234");
        EventDetailsActivity bill = (EventDetailsActivity) AppRunner.follow(book("Holi Mela", 1, 0, true));
        // Holi Mela applies no GST, so the grand total equals the 700 total.
        assertEquals("₹700", text(bill.getWindow().getDecorView(), ResourceIds.total_price));
        assertEquals("₹0", text(bill.getWindow().getDecorView(), ResourceIds.gst_total_price_));
        assertEquals("₹700", text(bill.getWindow().getDecorView(), ResourceIds.grand_total_price_));
    }

    @Test
    public void backendRefusesPassesOverTheBalance() {
        AppRunner.loginAs("M1002", "Member@2024");
        double balance = this.backend.balance("M1002");
        // Four guests at 1000 come to 4000, plus 18% GST makes 4720. The bill screen still opens;
        // the refusal only comes after Pay.
        EventDetailsActivity tooDear = (EventDetailsActivity) AppRunner.follow(book("Annual Gala Night", 4, 0, false));
        tooDear.findViewById(ResourceIds.btn_pay).performClick();
        assertEquals("Insufficient card balance. Please recharge your card.", alert());
        // The bill screen stays open after the refusal, so the member can go back.
        assertFalse(tooDear.isFinishing());
        assertEquals(balance, this.backend.balance("M1002"), 0.001);
    }
}
