/*
 * Checks the notifications screen against the stub backend's notifications for M1001. It covers
 * grouping under dates, text colour and badge by read status and type, the detail dialog, and the
 * unread count on the dashboard. The opened helper launches the screen and waits for a known
 * title, and row finds a title's view by its text and returns the parent. The tap helper opens the
 * detail and waits for any request spinner to go, and colour maps the shown text colour back to
 * R.color.black, R.color.grey or 0.
 */
package com.app.dsoipkl.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import app.resources.ids.ResourceIds;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.AppRunner;
import com.app.dsoipkl.R;
import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.data.model.NotificationDemo.NewsNotifyBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The member's notifications grouped by date, unread ones marked; reading an unread one marks
 * it read on the backend and the unread count follows.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    private static final String POOL = "Pool closed for cleaning";

    @Before
    public void backend() {
        AppRunner.freshBackend();
    }

    @Test
    public void readingAnUnreadNotificationMarksItReadAndLowersTheCount() {
        DashBoardActivity dashboard = AppRunner.loginAs("M1001", "Club@1234");
        TextView badge = dashboard.findViewById(ResourceIds.countText);
        // The dashboard badge starts at 2 unread.
        AppRunner.waitUntil(() -> "2".contentEquals(badge.getText()));
        NotificationActivity screen = opened();
        DateTimeFormatter dmy = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        List<String> texts = AppRunner.visibleTexts(screen);
        // Dates are relative to today, yesterday and 15 days back, written dd/MM/yyyy as the
        // screen shows them.
        String recent = LocalDate.now().minusDays(1).format(dmy);
        String older = LocalDate.now().minusDays(15).format(dmy);
        // The exact order is the title, then each date header followed by its items, with "New"
        // before each unread item.
        assertEquals(List.of("Notifications", recent, "New", "Gala Night passes on sale", "New", POOL, older, "New bar menu"), texts);

        Dialog detail = tap(screen, POOL);
        assertEquals(POOL, ((TextView) detail.findViewById(ResourceIds.titleAlrt)).getText().toString());
        assertTrue(((TextView) detail.findViewById(ResourceIds.msgAlrt)).getText().toString().startsWith("The swimming pool stays closed"));
        detail.findViewById(ResourceIds.okBtnAlert).performClick();
        // Waits for the row to turn grey, which follows the backend marking it read.
        AppRunner.waitUntil(() -> colour(screen, POOL) == R.color.grey);
        // The unread count in preferences drops from 2 to 1.
        assertEquals(1, (int) AppController.getInstance().getPrefsHelper().get(Constants.notifyCountKey, 0));
        // Resuming the dashboard by hand makes it read the new count into the badge.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(dashboard);
        assertEquals("1", badge.getText().toString());
    }

    /** Unread text black, read grey; "new" shows the badge, "old" none; a read one sends no update. */
    @Test
    public void marksFollowStatusAndTypeAndAReadOneIsNotUpdated() {
        AppRunner.loginAs("M1001", "Club@1234");
        NotificationActivity screen = opened();
        assertEquals(R.color.black, colour(screen, "Gala Night passes on sale"));
        assertEquals(R.color.grey, colour(screen, "New bar menu"));
        View oldRow = row(screen, "New bar menu");
        // The "old" type hides the badge view as INVISIBLE and the time-ago text as GONE.
        assertEquals(View.INVISIBLE, oldRow.findViewById(ResourceIds.btn_type).getVisibility());
        assertEquals(View.GONE, oldRow.findViewById(ResourceIds.txtTimeAgo).getVisibility());
        assertEquals(View.VISIBLE, row(screen, POOL).findViewById(ResourceIds.btn_type).getVisibility());

        // The number of dialogs shown so far, to check below that only one more appears.
        int shown = ShadowDialog.getShownDialogs().size();
        Dialog detail = tap(screen, "New bar menu");
        assertEquals(View.GONE, detail.findViewById(ResourceIds.scrollView).getVisibility());
        detail.findViewById(ResourceIds.okBtnAlert).performClick();
        assertEquals("only the detail dialog, no progress of a request", shown + 1, ShadowDialog.getShownDialogs().size());
        // Opening an already read notification leaves the unread POOL row black.
        assertEquals(R.color.black, colour(screen, POOL));
    }

    /** A notification that comes without a status shows grey and opens like a read one. */
    @Test
    public void oneWithoutAStatusShowsGreyAndOpens() {
        AppRunner.loginAs("M1001", "Club@1234");
        NotificationActivity screen = opened();
        // Hands onSuccess a reply whose only item has no status field, replacing the loaded list.
        screen.onSuccess(new Gson().fromJson("{\"status\":true,\"data\":{\"count\":0,\"news\":[{\"newsdate\":\"01/12/2026\","
                + "\"newsdetails\":[{\"newsid\":9,\"newsname\":\"Quiz night\",\"newsdetails\":\"<p>On Friday</p>\",\"type\":\"old\"}]}]}}", NewsNotifyBean.class));
        shadowOf(Looper.getMainLooper()).idle();
        // A missing status is shown like a read one, in grey.
        assertEquals(R.color.grey, colour(screen, "Quiz night"));
        Dialog detail = tap(screen, "Quiz night");
        // The detail shows the HTML body as text, so the p tags do not appear; trim drops the
        // whitespace around it.
        assertEquals("On Friday", ((TextView) detail.findViewById(ResourceIds.msgAlrt)).getText().toString().trim());
    }

    private static NotificationActivity opened() {
        NotificationActivity screen = AppRunner.launch(NotificationActivity.class);
        // "New bar menu" is in the older date group, so its showing means the list has loaded.
        AppRunner.waitUntil(() -> AppRunner.visibleTexts(screen).contains("New bar menu"));
        return screen;
    }

    private static Dialog tap(NotificationActivity screen, String name) {
        row(screen, name).performClick();
        // The dialog is taken right after the click and before the wait, so it is the detail
        // dialog and not a later spinner.
        Dialog detail = ShadowDialog.getLatestDialog();
        // waits, as a person does, for the spinner of the status update to go
        AppRunner.waitUntil(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && d.findViewById(ResourceIds.progress_circular) != null));
        return detail;
    }

    private static View row(NotificationActivity screen, String name) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches a case-insensitive substring of the text, and the first match
        // is used.
        screen.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        // The parent of the matched text view is treated as the row that holds txt_notification
        // and the badge.
        return (View) found.get(0).getParent();
    }

    private static int colour(NotificationActivity screen, String name) {
        int shown = ((TextView) row(screen, name).findViewById(ResourceIds.txt_notification)).getCurrentTextColor();
        // Compares against the resolved colours; any other colour gives 0, so a colour assertion
        // fails plainly.
        return shown == screen.getColor(R.color.black) ? R.color.black : shown == screen.getColor(R.color.grey) ? R.color.grey : 0;
    }
}
