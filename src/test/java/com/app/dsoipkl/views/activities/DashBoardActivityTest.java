/*
 * Tests the logged-in dashboard against a fresh backend set up before each test. The screen's
 * identity, balance and unread count, the side drawer and its navigation, the logout dialog, and
 * what the app does when the backend answers 401 are each checked. Each test first calls login(),
 * which opens the dashboard as member M1001 and captures the prefs helper, so `prefs` can be used
 * only after that call. balanceLabel builds the expected balance text from the backend's own
 * figure. settle draws frames so the drawer animation can finish. profileStatus asks the backend
 * directly, outside the app, whether a token is still accepted.
 */
package com.app.dsoipkl.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.resources.ids.ResourceIds;

import backend.StubServer;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.AppRunner;
import com.app.dsoipkl.common.AESUtils;
import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.data.SharedPrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/**
 * The dashboard after login (identity, balance, unread count, refresh), its side drawer,
 * log out, and the forced log out when the backend answers 401.
 */
@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {
    private StubServer backend;
    /**
     * Null until login() runs; it is filled from the app controller at that point.
     */
    private SharedPrefsHelper prefs;

    @Before
    public void backend() {
        this.backend = AppRunner.freshBackend();
    }

    private DashBoardActivity login() {
        DashBoardActivity dashboard = AppRunner.loginAs("M1001", "Club@1234");
        this.prefs = AppController.getInstance().getPrefsHelper();
        return dashboard;
    }

    private String balanceLabel() {
        // Locale.ROOT keeps the decimal separator a dot whatever the device locale is. A balance
        // of 1520.5 gives "Balance: ₹1520.50", the same label the dashboard shows.
        return "Balance: \u20b9" + String.format(Locale.ROOT, "%.2f", this.backend.balance("M1001"));
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "h900dp")
    public void dashboardShowsNameBalanceCountAndTilesAndRefreshReloadsTheBalance() {
        DashBoardActivity dashboard = login();
        // The unread count of 2 comes from its own backend call; waiting for it keeps the field
        // reads below from racing the first loads.
        AppRunner.waitUntil(() -> "2".equals(text(dashboard, ResourceIds.countText)));
        assertEquals(View.VISIBLE, dashboard.findViewById(ResourceIds.refreshBtn).getVisibility());
        assertEquals("Arjun Mehta", text(dashboard, ResourceIds.member_name));
        assertEquals("Arjun Mehta", text(dashboard, ResourceIds.text_name));
        assertEquals(balanceLabel(), text(dashboard, ResourceIds.balance));
        assertEquals(balanceLabel(), text(dashboard, ResourceIds.text_balance));
        assertTrue(AppRunner.visibleTexts(dashboard).containsAll(Arrays.asList("My Profile", "Recharge Card",
                "Booking", "Member Ledger", "Purchase E-Passes", "Photo gallery")));

        // With a stale balance stored and shown, the refresh icon fetches the backend's again.
        this.prefs.put(Constants.balanceKey, AESUtils.encrypt("1.00"));
        ((TextView) dashboard.findViewById(ResourceIds.balance)).setText("Balance: \u20b91.00");
        dashboard.findViewById(ResourceIds.refreshBtn).performClick();
        AppRunner.waitUntil(() -> balanceLabel().equals(text(dashboard, ResourceIds.balance)));
        assertEquals(balanceLabel(), text(dashboard, ResourceIds.text_balance));
        String stored = this.prefs.get(Constants.balanceKey, "");
        // "Balance: " plus the rupee sign is 10 characters, so substring(10) leaves the amount
        // alone, e.g. "1520.50". The stored preference must not hold that amount in plain text,
        // yet it must decrypt to exactly that amount.
        assertFalse(stored.contains(balanceLabel().substring(10)));
        assertEquals(balanceLabel().substring(10), AESUtils.decrypt(stored));
    }

    @Test
    public void drawerListsFixedAndBackendItemsAndAnItemOpensItsScreen() {
        DashBoardActivity dashboard = login();
        // The adapter is set only once the drawer items have arrived, so the list can be read
        // after this wait.
        AppRunner.waitUntil(() -> dashboard.drawerAdapter != null);
        ListView list = dashboard.findViewById(ResourceIds.home_drawer_list);
        List<String> titles = new ArrayList<>();
        // Each row is built through the adapter with no recycled view, so its title can be read
        // without the list being laid out.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            titles.add(((TextView) row.findViewById(ResourceIds.txt_drawer_item)).getText().toString());
        }
        // There are 13 titles in order. The indexes clicked below rely on this order: 1 is "Bar
        // Bill Details", 8 is "Club Rules" and 12 is "Change Password".
        assertEquals(Arrays.asList("My Profile", "Bar Bill Details", "Catering Bill Details", "Card Recharge Details",
                "Guest Charges Details", "Your Deduction Details", "Pass Purchase Details", "My Bookings",
                "Club Rules", "About the Club", "Dress Code", "Annual Report", "Change Password"), titles);

        DrawerLayout drawer = dashboard.findViewById(ResourceIds.drawer_layout);
        dashboard.findViewById(ResourceIds.backImage).performClick();
        settle(dashboard, () -> drawer.isDrawerOpen(Gravity.START));
        // Back while the drawer is open must close the drawer and must not finish the activity, as
        // the next two lines check.
        dashboard.onBackPressed();
        settle(dashboard, () -> !drawer.isDrawerVisible(Gravity.START));
        assertFalse(dashboard.isFinishing());
        dashboard.findViewById(ResourceIds.backImage).performClick();
        settle(dashboard, () -> drawer.isDrawerOpen(Gravity.START));

        // The click goes to the row view itself, so the row's own click handler must start the
        // screen. getNextStartedActivity then consumes each intent in turn.
        list.getAdapter().getView(1, null, list).performClick();
        Intent bar = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(BarDetailsActivity.class.getName(), bar.getComponent().getClassName());
        assertEquals("BarBill", bar.getStringExtra("navType"));
        list.getAdapter().getView(8, null, list).performClick();
        Intent doc = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(DocumentViewer.class.getName(), doc.getComponent().getClassName());
        assertTrue(doc.getStringExtra("url").endsWith("/files/docs/rules.pdf"));
        assertEquals("pdf", doc.getStringExtra("navType"));
        assertEquals("Club Rules", doc.getStringExtra("attach_name"));
        list.getAdapter().getView(12, null, list).performClick();
        assertEquals(ChangePassword.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutAsksThenEndsTheSessionOnTheBackendAndReturnsToLogin() throws Exception {
        DashBoardActivity dashboard = login();
        // The token is read before logout so that afterwards the backend can be asked whether it
        // still accepts it.
        String token = this.prefs.get(Constants.tokenKey, "");
        dashboard.findViewById(ResourceIds.logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.noBtn).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Answering "no" must leave the backend session alive, so the profile still answers 200.
        assertEquals(200, profileStatus(token));

        dashboard.findViewById(ResourceIds.logout).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The dialog cannot be cancelled, so it closes only through one of its buttons.
        assertFalse(shadowOf(ask).isCancelable());
        ask.findViewById(ResourceIds.yesBtn).performClick();
        // Logout reaches the backend before navigating, so the test waits for the started
        // activity.
        AppRunner.waitUntil(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK means back from login cannot return to this dashboard.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(dashboard.isFinishing());
        assertFalse(this.prefs.get(Constants.isLoginKey, false));
        assertEquals("", this.prefs.get(Constants.tokenKey, ""));
        // A 401 for the old token shows that the backend ended the session, not just the local
        // prefs.
        assertEquals(401, profileStatus(token));
    }

    @Test
    public void a401LeadsBackToLoginOnceAReplyHasAScreen() {
        DashBoardActivity dashboard;
        // BackendLog records the requests it sees and counts them by "METHOD path". Its scope ends
        // before the final checks, which read only app state.
        try (BackendLog log = new BackendLog()) {
            login();
            // A fresh dashboard, as after a restart, so it can be paused and resumed. Both
            // dashboards' first calls are answered, and its menu (the reply with a screen) has
            // reached it, before the session expires.
            ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class).setup();
            dashboard = controller.get();
            // Each call is counted twice because two dashboards, the one from login() and this
            // fresh one, each made it once.
            AppRunner.waitUntil(() -> log.count("GET /api/profile") == 2 && log.count("GET /api/getunreadnotificationscount") == 2
                    && ((ListView) dashboard.findViewById(ResourceIds.home_drawer_list)).getAdapter() != null);
            this.backend.expireSession(this.prefs.get(Constants.tokenKey, ""));
            // onResume reloads the profile without a screen: the 401's logout reply (itself a 401,
            // the session being gone) changes nothing yet, and asks for no further logout.
            controller.pause().resume();
            // The sleep and the already-true wait give any second logout request time to reach the
            // log before the count is checked to still be 1.
            AppRunner.waitUntil(() -> log.count("POST /api/logout") == 1);
            sleep(300);
            AppRunner.waitUntil(() -> true);
            assertEquals(1, log.count("POST /api/logout"));
            // With no started activity, nothing has navigated to login yet.
            assertNull(shadowOf(dashboard).peekNextStartedActivity());

            // The refresh call belongs to a screen, so its 401 produces the second logout request
            // and the move to login.
            dashboard.findViewById(ResourceIds.refreshBtn).performClick();
            AppRunner.waitUntil(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
            assertEquals(2, log.count("POST /api/logout"));
        }
        assertEquals(LoginActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Session is expired, Please login again.", ShadowToast.getTextOfLatestToast());
        assertEquals("", this.prefs.get(Constants.tokenKey, ""));
        assertFalse(this.prefs.get(Constants.isLoginKey, false));
    }

    /** The drawer slides as frames are drawn: draws the screen until the condition holds. */
    private static void settle(DashBoardActivity dashboard, BooleanSupplier condition) {
        View root = dashboard.getWindow().getDecorView();
        // Bitmap.createBitmap throws for a zero width or height, so the decor view must already be
        // laid out. Each pass draws the whole window onto this canvas.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        AppRunner.waitUntil(() -> {
            root.draw(canvas);
            return condition.getAsBoolean();
        });
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of letting it go on early, and no checked
            // exception reaches the callers.
            throw new AssertionError(e);
        }
    }

    /** The HTTP status the backend gives this token for the member's profile. */
    private static int profileStatus(String token) throws Exception {
        // This request goes straight to the backend with the token as a bearer header, bypassing
        // the app's own session handling.
        HttpURLConnection http = (HttpURLConnection) new URL(Constants.baseUrl + "profile?membershipid=M1001").openConnection();
        http.setRequestProperty("Authorization", "Bearer " + token);
        try {
            // getResponseCode returns error statuses such as 401 without throwing, so both
            // outcomes can be compared.
            return http.getResponseCode();
        } finally {
            http.disconnect();
        }
    }
}
