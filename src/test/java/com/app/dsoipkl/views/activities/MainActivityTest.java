/*
 * Checks how the splash screen routes after its version check. With no stored session it goes to
 * login, a false status sends it straight to login, and an older installed version shows an update
 * dialog whose skip button goes on to login. Two tests launch through AppRunner against a fresh
 * backend; the third builds the activity itself and hands the reply to onSuccess by hand.
 */
package com.app.dsoipkl.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import app.resources.ids.ResourceIds;

import com.app.dsoipkl.AppRunner;
import com.app.dsoipkl.data.model.GetPreviousVersionModel.CheckVersionBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The splash checks the app version online, then routes by the stored login.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void backend() {
        AppRunner.freshBackend();
    }

    @Test
    public void versionCheckRoutesToLoginAfterTheSplash() {
        MainActivity splash = AppRunner.launch(MainActivity.class);
        Activity next = AppRunner.follow(splash);
        assertTrue(next instanceof LoginActivity);
        // The splash finishes itself once it has routed.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void falseStatusRoutesAtOnce() {
        // Built directly so the test decides the reply given to onSuccess.
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        CheckVersionBean reply = new CheckVersionBean();
        // A false status routes to login at once, without any dialog.
        reply.setStatus(false);
        splash.onSuccess(reply);
        // getNextStartedActivity also removes the intent from the queue, unlike
        // peekNextStartedActivity.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void olderVersionShowsTheUpdateDialogWhoseSkipContinues() {
        Context app = RuntimeEnvironment.getApplication();
        // The installed versionName is set to 1.4 before launch; with it, the splash shows the
        // update dialog instead of routing.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.4";
        MainActivity splash = AppRunner.launch(MainActivity.class);
        // Waits for the dialog that holds noBtn, the skip button.
        AppRunner.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(ResourceIds.noBtn) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        // Nothing has been started while the dialog is showing.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        Button skip = update.findViewById(ResourceIds.noBtn);
        assertNotNull(skip);
        skip.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
