/*
 * Drives the change-password screen for a logged-in member against a fresh backend. A wrong
 * current password is refused by the backend and leaves the screen open. The right one then
 * changes the password, closes the screen, and a new login with it succeeds.
 */
package com.app.dsoipkl.views.activities;

import static com.app.dsoipkl.views.activities.PasswordRecoveryTest.alertAfterClick;
import static com.app.dsoipkl.views.activities.PasswordRecoveryTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.resources.ids.ResourceIds;

import com.app.dsoipkl.AppRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A logged-in member changes the password; the backend checks the old one.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Before
    public void backend() {
        AppRunner.freshBackend();
    }

    @Test
    public void wrongOldPasswordIsRefusedAndTheRightOneTakesEffect() {
        AppRunner.loginAs("M1001", "Club@1234");
        ChangePassword screen = AppRunner.launch(ChangePassword.class);
        type(screen, ResourceIds.editCurrentPass, "Wrong@1234");
        type(screen, ResourceIds.editnewPass, "Fresh@2025");
        type(screen, ResourceIds.editConfirmPass, "Fresh@2025");
        assertEquals("Old password is incorrect", alertAfterClick(screen, ResourceIds.btnChange));
        // The refusal must keep the screen open, so the same fields can be edited and the change
        // tried again.
        assertFalse(screen.isFinishing());

        // Only the current-password field is retyped; the new and confirm fields still hold
        // "Fresh@2025" from the refused attempt.
        type(screen, ResourceIds.editCurrentPass, "Club@1234");
        assertEquals("Your password has been changed successfully", alertAfterClick(screen, ResourceIds.btnChange));
        assertTrue(screen.isFinishing());
        // Logging in with the new password is what shows that the backend, not just the screen,
        // took the change.
        AppRunner.loginAs("M1001", "Fresh@2025");
    }
}
