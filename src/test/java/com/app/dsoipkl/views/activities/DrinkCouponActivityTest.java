/*
 * Drives the coupon screen reached from an event, as a member would, and checks the running total,
 * the bill it opens and the card balance on the stub backend. The coupons helper opens the screen
 * and waits for its list. The tap helper clicks a row's stepper and then drains the main looper,
 * and total reads the shown sum. Every test logs in first because coupons goes through the events
 * screen. The backend is recreated before each test, so every test starts from the same balances.
 */
package com.app.dsoipkl.views.activities;

import static com.app.dsoipkl.views.activities.EventsActivityTest.alert;
import static com.app.dsoipkl.views.activities.EventsActivityTest.openEvent;
import static com.app.dsoipkl.views.activities.EventsActivityTest.row;
import static com.app.dsoipkl.views.activities.EventsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.ResourceIds;

import backend.StubServer;

import com.app.dsoipkl.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Food and drink coupons of the chosen event, their running total, and the bill they end on.
 */
@RunWith(RobolectricTestRunner.class)
public class DrinkCouponActivityTest {
    private StubServer backend;

    @Before
    public void backend() {
        this.backend = AppRunner.freshBackend();
    }

    /** From the chosen event's screen, the coupon screen of the given link, with its items. */
    private static DrinkCouponActivity coupons(int link) {
        // The link id picks which kind of coupon opens; the tests below pass buyFoodTxt or
        // buyDrinkTxt.
        EventsActivity events = openEvent("Annual Gala Night");
        events.findViewById(link).performClick();
        // The cast throws ClassCastException if the tap started some other activity.
        DrinkCouponActivity screen = (DrinkCouponActivity) AppRunner.follow(events);
        // Rows are later found by their shown names, so the helper waits until the list has bound
        // at least one row; a lookup before that would find none.
        AppRunner.waitUntil(() -> ((RecyclerView) screen.findViewById(ResourceIds.coupon_recycler)).getChildCount() > 0);
        return screen;
    }

    /**
     * Clicks the given control of the named item times times; with zero it clicks nothing but
     * still idles.
     */
    private static void tap(DrinkCouponActivity screen, String item, int control, int times) {
        for (int i = 0; i < times; i++) {
            // The row is looked up again before each click, so a rebind caused by the previous
            // click cannot leave the loop holding a stale view.
            View row = row((RecyclerView) screen.findViewById(ResourceIds.coupon_recycler), ResourceIds.member_name, item);
            row.findViewById(control).performClick();
        }
        // Idling lets the posted quantity and total updates land before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String total(DrinkCouponActivity screen) {
        return text(screen.getWindow().getDecorView(), ResourceIds.total_rupees);
    }

    @Test
    public void foodCouponsEndOnTheirBill() {
        AppRunner.loginAs("M1001", "Club@1234");
        DrinkCouponActivity screen = coupons(ResourceIds.buyFoodTxt);
        assertEquals("BUY FOOD COUPONS", text(screen.getWindow().getDecorView(), ResourceIds.titleTxt));
        assertFalse(screen.findViewById(ResourceIds.note).isShown());
        tap(screen, "Veg Platter", ResourceIds.increment, 2);
        tap(screen, "Chicken Tikka", ResourceIds.increment, 1);
        // Two Veg Platter at 250 and one Chicken Tikka at 320 give 500 + 320 = 820, shown here
        // with two decimals.
        assertEquals("₹820.00", total(screen));
        // The balance is read just before Buy Now, so the later check measures only this purchase.
        double before = this.backend.balance("M1001");
        screen.findViewById(ResourceIds.btn_buy_now).performClick();
        FoodBillDetailsActivity bill = (FoodBillDetailsActivity) AppRunner.follow(screen);
        List<String> texts = AppRunner.visibleTexts(bill);
        // The bill screen writes amounts with one decimal, unlike the total on the coupon screen.
        assertTrue(texts.toString(), texts.containsAll(List.of("Bill Details", "Veg Platter", "2 x ₹250.0", "₹500.0",
                "Chicken Tikka", "1 x ₹320.0", "₹320.0", "₹820.0")));
        // The bill number is only checked to be digits after "Bill No.", since its value is not
        // fixed.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("Bill No\\. \\d+")));
        // The 0.001 delta absorbs floating-point rounding in the balance.
        assertEquals(before - 820, this.backend.balance("M1001"), 0.001);
    }

    @Test
    public void drinkCouponsCountUpAndDownToTheirBill() {
        AppRunner.loginAs("M1001", "Club@1234");
        DrinkCouponActivity screen = coupons(ResourceIds.buyDrinkTxt);
        // The note shows for drink coupons, while the food test above finds it hidden.
        assertTrue(screen.findViewById(ResourceIds.note).isShown());
        // A decrement at zero leaves the quantity at 0 rather than going negative.
        tap(screen, "Mocktail", ResourceIds.decrement, 1);
        assertEquals("0", text(row((RecyclerView) screen.findViewById(ResourceIds.coupon_recycler), ResourceIds.member_name, "Mocktail"), ResourceIds.product_quantity));
        tap(screen, "Mocktail", ResourceIds.increment, 3);
        tap(screen, "Mocktail", ResourceIds.decrement, 1);
        tap(screen, "Draught Beer", ResourceIds.increment, 1);
        // Three Mocktails up and one down leave 2 at 149.90, which is 299.80; one Draught Beer at
        // 220 brings the total to 519.80.
        assertEquals("₹519.80", total(screen));
        screen.findViewById(ResourceIds.btn_buy_now).performClick();
        FoodBillDetailsActivity bill = (FoodBillDetailsActivity) AppRunner.follow(screen);
        // The bill repeats the coupon total, written with one decimal.
        assertEquals("₹519.8", text(bill.getWindow().getDecorView(), ResourceIds.total_bill_value));
        assertTrue(AppRunner.visibleTexts(bill).contains("2 x ₹149.9"));
    }

    @Test
    public void emptySelectionAndCouponsOverTheBalanceAreRefused() {
        // M1002's balance is read below so that the number of beers can be made to exceed it.
        AppRunner.loginAs("M1002", "Member@2024");
        DrinkCouponActivity screen = coupons(ResourceIds.buyDrinkTxt);
        // With nothing chosen, Buy Now only raises an alert.
        screen.findViewById(ResourceIds.btn_buy_now).performClick();
        assertEquals("Please select at least one item", alert());
        double balance = this.backend.balance("M1002");
        // Buys one more beer than the balance covers at 220 each; for example, a balance of 1000
        // gives (int)(1000/220) + 1 = 5 beers, costing 1100.
        tap(screen, "Draught Beer", ResourceIds.increment, (int) (balance / 220) + 1);
        screen.findViewById(ResourceIds.btn_buy_now).performClick();
        assertEquals("Insufficient card balance. Please recharge your card.", alert());
        // No activity starts and the balance stays the same, so the refusal comes before any
        // charge.
        assertNull(shadowOf(screen).peekNextStartedActivity());
        assertEquals(balance, this.backend.balance("M1002"), 0.001);
    }
}
