/*
 * Tests the events screen and holds the static helpers that the coupon and event details tests
 * import. openEvent launches the screen, waits for the event list, opens the picker dialog and
 * clicks the named event, then waits for its pass rows. The row, pass and tap helpers find rows by
 * their shown text and click their controls, and alert reads and then closes the app's alert
 * dialog. The tests cover booked counts, per-pass limits, the count on the Book button, and a row
 * holder rebound to other passes.
 */
package com.app.dsoipkl.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.EventPassAdapter;
import app.resources.ids.ResourceIds;

import com.app.dsoipkl.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Choosing an event shows its passes with the member's earlier purchases and the per-pass
 * limits; the steppers and add/remove keep within them. The helpers are shared by the other
 * event and coupon tests.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsActivityTest {

    @Before
    public void backend() {
        // The returned backend is not kept here, but the call still resets it before each test.
        AppRunner.freshBackend();
    }

    /** Opens the events screen (after a login) and picks the event from the picker. */
    static EventsActivity openEvent(String event) {
        EventsActivity screen = AppRunner.launch(EventsActivity.class);
        // screen.events fills from the backend; opening the picker before then would list no
        // events.
        AppRunner.waitUntil(() -> !screen.events.isEmpty());
        screen.findViewById(ResourceIds.edit_select_events).performClick();
        // Idling makes the picker dialog show before its list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is taken to be the latest dialog, and its rows are matched on their text1
        // view.
        row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(ResourceIds.list), ResourceIds.text1, event).performClick();
        AppRunner.waitUntil(() -> ((RecyclerView) screen.findViewById(ResourceIds.recycler_events)).getChildCount() > 0);
        return screen;
    }

    /** The shown row of a list whose text view {@code id} reads {@code text}. */
    static View row(RecyclerView list, int id, String text) {
        // Idling first applies any pending binds, so the children read here match the current
        // data.
        shadowOf(Looper.getMainLooper()).idle();
        // Only attached child views are searched, so a row scrolled off screen counts as missing
        // and fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text.equals(text(row, id))) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static View pass(EventsActivity screen, String name) {
        return row((RecyclerView) screen.findViewById(ResourceIds.recycler_events), ResourceIds.member_name, name);
    }

    /** Taps a control of the named pass row {@code times} times. */
    static void tap(EventsActivity screen, String name, int control, int times) {
        for (int i = 0; i < times; i++) {
            pass(screen, name).findViewById(control).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the view
     * holds no such id.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The message of the app's alert dialog, once one shows; the dialog is then closed. */
    static String alert() {
        // The dialog must be showing as well as exist, since a dismissed dialog can remain the
        // latest one. Requiring msgAlert skips dialogs that are not the app's alert.
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(ResourceIds.msgAlert) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = text(dialog.getWindow().getDecorView(), ResourceIds.msgAlert);
        // Dismissing the dialog makes the next alert() call wait for a new one rather than return
        // this message again.
        dialog.dismiss();
        return message;
    }

    @Test
    public void choosingAnEventShowsItsPassesAndBookNeedsOne() {
        AppRunner.loginAs("M1001", "Club@1234");
        EventsActivity screen = openEvent("Annual Gala Night");
        List<String> texts = AppRunner.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("₹500") && texts.contains("Annual Gala Night"));
        assertEquals("0 pass booked", text(pass(screen, "Guest Pass"), ResourceIds.type));
        assertEquals("0", text(pass(screen, "Dependent Pass"), ResourceIds.product_quantity));
        View member = pass(screen, "Member Pass");
        // M1001 already holds a member pass for this event, so both its add button and its stepper
        // are hidden.
        assertEquals("1 pass booked", text(member, ResourceIds.type));
        assertFalse(member.findViewById(ResourceIds.add).isShown() || member.findViewById(ResourceIds.increment_layout).isShown());
        screen.findViewById(ResourceIds.btnBookSeat).performClick();
        assertEquals("Select at least one Pass", alert());
        // The alert replaces navigation: no activity was started.
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }

    @Test
    public void stepperStopsAtTheLimitAndMemberPassTogglesOne() {
        AppRunner.loginAs("M1002", "Member@2024");
        EventsActivity screen = openEvent("Annual Gala Night");
        // Five taps against a limit of 4 leave the count at 4, and the fifth tap shows the toast.
        tap(screen, "Guest Pass", ResourceIds.increment, 5);
        assertEquals("Only 4 Pass Allowed", ShadowToast.getTextOfLatestToast());
        assertEquals("4", text(pass(screen, "Guest Pass"), ResourceIds.product_quantity));
        // Four taps on the dependent pass run into its limit of 3.
        tap(screen, "Dependent Pass", ResourceIds.increment, 4);
        assertEquals("Only 3 Pass Allowed", ShadowToast.getTextOfLatestToast());
        // Five decrements from 4 stop at 0.
        tap(screen, "Guest Pass", ResourceIds.decrement, 5);
        assertEquals("0", text(pass(screen, "Guest Pass"), ResourceIds.product_quantity));
        tap(screen, "Member Pass", ResourceIds.add, 1);
        View member = pass(screen, "Member Pass");
        assertTrue(member.findViewById(ResourceIds.remove).isShown() && !member.findViewById(ResourceIds.add).isShown());
        // Three dependents plus the member pass make 4, with guests back at 0.
        assertEquals("Book 4 Pass(s)", text(screen.getWindow().getDecorView(), ResourceIds.btnBookSeat));
        tap(screen, "Member Pass", ResourceIds.remove, 1);
        assertTrue(pass(screen, "Member Pass").findViewById(ResourceIds.add).isShown());
        // Removing the member pass drops the count to 3 and brings its add button back.
        assertEquals("Book 3 Pass(s)", text(screen.getWindow().getDecorView(), ResourceIds.btnBookSeat));
    }

    /** A row bound to a holder that showed another pass shows and steps its own pass only. */
    @Test
    public void aRecycledRowShowsAndStepsItsOwnPass() {
        AppRunner.loginAs("M1002", "Member@2024");
        EventsActivity screen = openEvent("Annual Gala Night");
        tap(screen, "Dependent Pass", ResourceIds.increment, 1);
        tap(screen, "Guest Pass", ResourceIds.increment, 4);
        RecyclerView list = screen.findViewById(ResourceIds.recycler_events);
        EventPassAdapter adapter = (EventPassAdapter) list.getAdapter();
        // A holder made outside the list and bound by hand stands for a recycled row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        // Binding the dependent pass and then the guest pass to the same holder mimics reuse; the
        // checks below show nothing from the first bind carries over.
        adapter.bindViewHolder(holder, position(adapter, "Dependent Pass"));
        adapter.bindViewHolder(holder, position(adapter, "Guest Pass"));
        assertEquals(View.VISIBLE, holder.itemView.findViewById(ResourceIds.view_events).getVisibility());
        // A decrement through this holder must move the guest count from 4 to 3 and leave
        // dependents at 1.
        holder.itemView.findViewById(ResourceIds.decrement).performClick();
        assertEquals("3", text(pass(screen, "Guest Pass"), ResourceIds.product_quantity));
        assertEquals("1", text(pass(screen, "Dependent Pass"), ResourceIds.product_quantity));
        // Bound to the member pass, the holder hides the stepper layout that was visible for the
        // guest pass.
        adapter.bindViewHolder(holder, position(adapter, "Member Pass"));
        assertEquals(View.GONE, holder.itemView.findViewById(ResourceIds.increment_layout).getVisibility());
    }

    /**
     * Returns the adapter index whose charge has the given entry pass type, and fails when there
     * is none.
     */
    private static int position(EventPassAdapter adapter, String pass) {
        for (int i = 0; i < adapter.charges.size(); i++) {
            if (pass.equals(adapter.charges.get(i).getEntrypasstype())) {
                return i;
            }
        }
        throw new AssertionError("no pass " + pass);
    }
}
