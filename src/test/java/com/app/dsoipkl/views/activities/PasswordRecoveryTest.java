/*
 * Drives the password-recovery chain in Robolectric. Each test launches a screen, or takes the
 * next one from the intent the previous screen started, fills fields with type and reads each
 * outcome from the latest alert. alertAfterClick clears Robolectric's dialog records before it
 * clicks, so the alert it returns and the dialogs progressShown inspects belong to that one click.
 * backend is replaced before every test, and its lastOtp supplies the code that was sent.
 */
package com.app.dsoipkl.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.resources.ids.ResourceIds;

import backend.StubServer;

import com.app.dsoipkl.AppRunner;
import com.app.dsoipkl.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Forgot password, the recovery code and the new password, with the checks of the code
 * and of the new password on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryTest {
    /**
     * The one message expected for every password that fails the strength rule; the loop below
     * also uses it to predict that no request, and so no progress dialog, follows.
     */
    private static final String WEAK = "Password must be at least 8 characters, and contain at least one upper case letter, one lower case letter, and one number.";
    private StubServer backend;

    @Before
    public void backend() {
        // Runs before each test, so each test reads codes and password changes from its own
        // backend object.
        backend = AppRunner.freshBackend();
    }

    @Test
    public void recoveryChainEndsWithALoginByTheNewPassword() {
        LoginActivity login = AppRunner.launch(LoginActivity.class);
        login.findViewById(ResourceIds.btnForgetPass).performClick();
        // follow returns the activity that the forgot-password button started from the login
        // screen.
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) AppRunner.follow(login);
        type(forgot, ResourceIds.edit_membership_no, "M1001");
        type(forgot, ResourceIds.editEmail, "arjun.mehta@example.com");
        forgot.findViewById(ResourceIds.proceed_btn).performClick();
        PasswordRecoveryActivity recovery = (PasswordRecoveryActivity) AppRunner.follow(forgot);
        // The forgot screen finishes once it hands over to the recovery screen, and the membership
        // id travels with it.
        assertTrue(forgot.isFinishing());
        assertEquals("M1001", recovery.membershipId);

        // The code typed is the one the backend recorded for M1001, so the test needs no delivered
        // message.
        type(recovery, ResourceIds.otpEdit, backend.lastOtp("M1001"));
        recovery.findViewById(ResourceIds.btnSendRec).performClick();
        NewPasswordActivity newPassword = (NewPasswordActivity) AppRunner.follow(recovery);
        assertEquals("M1001", newPassword.getMembershipId());

        type(newPassword, ResourceIds.edit_newPassword, "Fresh@2025");
        type(newPassword, ResourceIds.edit_confirm_newPassword, "Fresh@2025");
        newPassword.findViewById(ResourceIds.btnDoneNewPass).performClick();
        assertTrue(AppRunner.follow(newPassword) instanceof LoginActivity);
        assertEquals("Your password has been reset. Please log in with your new password.", alertText());

        // The new password must log in, and the old one, Club@1234, must now be refused without
        // starting any activity.
        AppRunner.loginAs("M1001", "Fresh@2025");
        LoginActivity old = AppRunner.launch(LoginActivity.class);
        type(old, ResourceIds.editUsername, "M1001");
        type(old, ResourceIds.editPassword, "Club@1234");
        assertEquals("Invalid membership id or password", alertAfterClick(old, ResourceIds.btnLogin));
        assertNull(shadowOf(old).peekNextStartedActivity());
    }

    @Test
    public void wrongContactShortCodeAndWrongCodeAreRefused() {
        ForgotPasswordActivity forgot = AppRunner.launch(ForgotPasswordActivity.class);
        type(forgot, ResourceIds.edit_membership_no, "M1001");
        type(forgot, ResourceIds.editEmail, "someone@example.com");
        // A contact that does not belong to M1001 is refused and no next screen starts.
        assertEquals("Membership id and email/mobile do not match our records", alertAfterClick(forgot, ResourceIds.proceed_btn));
        assertNull(shadowOf(forgot).peekNextStartedActivity());

        // The same member's mobile number is accepted in the email field and leads on to the
        // recovery screen.
        type(forgot, ResourceIds.editEmail, "9800000001");
        forgot.findViewById(ResourceIds.proceed_btn).performClick();
        PasswordRecoveryActivity recovery = (PasswordRecoveryActivity) AppRunner.follow(forgot);
        String code = backend.lastOtp("M1001");
        assertTrue(code.matches("[0-9]{4}"));

        // A three-digit code is refused on the screen itself, so no progress dialog is shown.
        type(recovery, ResourceIds.otpEdit, "123");
        assertEquals("Enter a valid Otp", alertAfterClick(recovery, ResourceIds.btnSendRec));
        assertFalse("no request, so no progress dialog", progressShown());

        // Picks a four-digit code that must differ from the real one: if the real code is 0000 it
        // types 1111, otherwise 0000.
        type(recovery, ResourceIds.otpEdit, code.equals("0000") ? "1111" : "0000");
        assertEquals("Invalid OTP", alertAfterClick(recovery, ResourceIds.btnSendRec));
        // This time the request went out, so the progress dialog appeared before the server
        // refused it.
        assertTrue(progressShown());
        assertNull(shadowOf(recovery).peekNextStartedActivity());
    }

    /**
     * Common.validatePassword's branches on the new-password screen. A space counts as an upper
     * case letter, a lower case letter and a digit, so "abcdefgh " passes and goes to the server,
     * which refuses a reset before the code is verified.
     */
    @Test
    public void passwordRulesAndResetBeforeVerification() {
        // Opens the new-password screen directly with only the membership id, so no code has been
        // verified.
        Intent intent = new Intent().putExtra(Constants.INSTANCE.getMemshipIdKey(), "M1001");
        NewPasswordActivity screen = AppRunner.launch(NewPasswordActivity.class, intent);
        // Each row gives the password, its confirmation and the expected alert: a mismatch, one
        // too short, then one each lacking an upper case letter, a lower case letter and a digit.
        String[][] cases = {
                {"Abcdefg1", "Abcdefg2", "New password and confirm password does not match"},
                {"Abcde1", "Abcde1", WEAK},
                {"abcdefg1", "abcdefg1", WEAK},
                {"ABCDEFG1", "ABCDEFG1", WEAK},
                {"Abcdefgh", "Abcdefgh", WEAK},
                {"abcdefgh ", "abcdefgh ", "Please verify the code sent to you first"},
        };
        for (String[] c : cases) {
            type(screen, ResourceIds.edit_newPassword, c[0]);
            type(screen, ResourceIds.edit_confirm_newPassword, c[1]);
            assertEquals(c[0], c[2], alertAfterClick(screen, ResourceIds.btnDoneNewPass));
            // A request is expected only when the alert is not WEAK and both fields match, which
            // holds for the last row alone: the first row mismatches, so false; the last gives
            // true.
            assertEquals(c[0], !c[2].equals(WEAK) && c[0].equals(c[1]), progressShown());
        }
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }

    /**
     * Sets the text directly, without key events.
     */
    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Clicks, waits for the alert the click leads to, and returns its message. */
    static String alertAfterClick(Activity screen, int button) {
        // Clearing both records first means an alert or progress dialog left from an earlier click
        // cannot satisfy the wait or progressShown.
        ShadowDialog.reset();
        ShadowAlertDialog.reset();
        screen.findViewById(button).performClick();
        AppRunner.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return alertText();
    }

    static String alertText() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // The message is read from the msgAlert view of the alert's own layout.
        return ((TextView) alert.findViewById(ResourceIds.msgAlert)).getText().toString();
    }

    /** Whether a request went out since the last click: every request shows the progress dialog. */
    static boolean progressShown() {
        // Any shown dialog that is not an AlertDialog counts as the progress dialog; only dialogs
        // shown since the last reset are listed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!(d instanceof AlertDialog)) {
                return true;
            }
        }
        return false;
    }
}
