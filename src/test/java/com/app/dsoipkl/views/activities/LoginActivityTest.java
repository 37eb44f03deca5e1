/*
 * Drives the login screen. A good login stores the session and an encrypted balance in shared
 * preferences, and the form checks and the lockout happen before any request. The second test
 * counts POST /api/login requests through a BackendLog opened with try-with-resources: empty
 * fields send none, each wrong password sends one, and the locked fourth try sends none.
 * alertAfterLoginClick clicks Login and waits for a dialog other than the one showing before, and
 * sleep gives real time for a stray request to reach the log.
 */
package com.app.dsoipkl.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * A member logs in on the login screen; the checks before a request and the count of
 * rejected attempts.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private StubServer backend;

    @Before
    public void backend() {
        this.backend = AppRunner.freshBackend();
    }

    @Test
    public void memberLogsInAndTheSessionIsStoredWithTheBalanceEncrypted() {
        DashBoardActivity dashboard = AppRunner.loginAs("M1001", "Club@1234");
        assertEquals("Arjun Mehta", ((TextView) dashboard.findViewById(ResourceIds.member_name)).getText().toString());
        SharedPrefsHelper prefs = AppController.getInstance().getPrefsHelper();
        assertTrue(prefs.get(Constants.isLoginKey, false));
        assertEquals("M1001", prefs.get(Constants.membershipIdKey, ""));
        assertEquals("Arjun Mehta", prefs.get(Constants.nameKey, ""));
        assertFalse(prefs.get(Constants.tokenKey, "").isEmpty());
        String stored = prefs.get(Constants.balanceKey, "");
        // Formatted with two decimals in Locale.ROOT, so the decimal separator is a dot whatever
        // the default locale.
        String balance = String.format(java.util.Locale.ROOT, "%.2f", this.backend.balance("M1001"));
        // The stored value neither equals the plain figure nor contains it, yet it decrypts to
        // exactly that figure.
        assertNotEquals(balance, stored);
        assertFalse(stored.contains(balance));
        assertEquals(balance, AESUtils.decrypt(stored));
    }

    @Test
    public void emptyFieldsAndWrongPasswordsShowTheirMessagesAndThreeRejectionsStopTheRequestsForAMinute() {
        LoginActivity login = AppRunner.launch(LoginActivity.class);
        EditText user = login.findViewById(ResourceIds.editUsername);
        EditText password = login.findViewById(ResourceIds.editPassword);
        try (BackendLog log = new BackendLog()) {
            // Each empty field gives its own snackbar and sends no request.
            assertEquals("Username should not be empty", AppRunner.snackbarAfterTap(login, login.findViewById(ResourceIds.btnLogin)));
            user.setText("M1001");
            assertEquals("Password should not be empty", AppRunner.snackbarAfterTap(login, login.findViewById(ResourceIds.btnLogin)));
            assertEquals(0, log.count("POST /api/login"));

            password.setText("wrong-password");
            // Each rejected login sends exactly one request, so after attempt n the count is n.
            for (int attempt = 1; attempt <= 3; attempt++) {
                assertEquals("Invalid membership id or password", alertAfterLoginClick(login, ResourceIds.msgAlert));
                assertEquals(attempt, log.count("POST /api/login"));
            }
            // The fourth try is refused on the device, even with the right password; OK closes
            // the message, and a minute later the member may try again.
            password.setText("Club@1234");
            // The lock message comes from an AlertDialog, so it is read from android.R.id.message
            // rather than the app's msgAlert.
            assertEquals("You have three wrong attempt, Please try after 1 minute", alertAfterLoginClick(login, android.R.id.message));
            AlertDialog lock = (AlertDialog) ShadowDialog.getLatestDialog();
            lock.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(lock.isShowing());
            // This wait is in real time, giving a request that should not be sent time to reach
            // the log before it is counted.
            sleep(500);
            assertEquals(3, log.count("POST /api/login"));
            assertNull(shadowOf(login).peekNextStartedActivity());
            // idleFor moves the main looper's clock forward a minute, lifting the lock without
            // waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            // The password set above is still correct, so this login goes through to the
            // dashboard.
            login.findViewById(ResourceIds.btnLogin).performClick();
            assertTrue(AppRunner.follow(login) instanceof DashBoardActivity);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // An interruption is turned into a test failure rather than swallowed.
            throw new AssertionError(e);
        }
    }

    /** Clicks Login and waits for a new dialog holding a message view; returns its text. */
    private static String alertAfterLoginClick(LoginActivity login, int messageId) {
        // Kept so the new dialog can be told apart from one that was already the latest.
        Dialog before = ShadowDialog.getLatestDialog();
        login.findViewById(ResourceIds.btnLogin).performClick();
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().findViewById(messageId) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(messageId)).getText().toString();
    }
}
