/*
 * Drives the app's Firebase messaging service directly under Robolectric and checks what it posts
 * through the shadow of the system NotificationManager. Each test calls onMessageReceived with a
 * RemoteMessage, then reads the notification stored under id 101 and checks its title, text and
 * channel. The first test also fires the notification's content intent and inspects the activity
 * intent that results. The second sends three messages in turn to the same service, so each read
 * of id 101 sees whatever the latest message posted there.
 */
package com.app.dsoipkl.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.dsoipkl.views.activities.NotificationActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * A push message, handed to the service as Firebase hands it over, posts a notification on
 * the app's channel whose tap opens the notifications screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * JUnit builds a new instance for each test, so these fields are fresh for every test method
     * and no posted notification carries over. That includes the service, created through
     * Robolectric's service controller.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private final ShadowNotificationManager posted = shadowOf(manager);
    private final MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

    @Test
    public void dataMessagePostsANotificationThatOpensNotifications() throws Exception {
        service.onMessageReceived(new RemoteMessage.Builder("club@fcm.googleapis.com")
                .addData("title", "Gala Night").addData("message", "Passes are on sale").build());
        Notification shown = posted.getNotification(101);
        assertEquals("Gala Night", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Passes are on sale", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getNotificationChannel returns null for a channel that was never created, so this proves
        // the service registered the channel it posted on.
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));

        // Sending the PendingIntent records the started activity on the application shadow instead
        // of showing it, which is why the intent is read back from there.
        shown.contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /**
     * The notification payload wins over the data one; a message with neither posts nothing, and
     * one without a title posts its text.
     */
    @Test
    public void notificationPayloadWinsAnEmptyMessagePostsNothingAndATitleMayLack() {
        // The empty message is sent first, while nothing has been posted, so a size of zero means
        // it posted nothing.
        service.onMessageReceived(new RemoteMessage.Builder("club@fcm.googleapis.com").build());
        assertEquals(0, posted.size());

        // RemoteMessage reads the gcm.notification keys of a raw bundle as a notification payload,
        // so this bundle carries a notification payload and a data payload at once.
        Bundle both = new Bundle();
        both.putString("gcm.notification.e", "1");
        both.putString("gcm.notification.title", "Pool closed");
        both.putString("gcm.notification.body", "Closed on Monday");
        both.putString("title", "Data title");
        both.putString("message", "Data message");
        service.onMessageReceived(new RemoteMessage(both));
        Notification shown = posted.getNotification(101);
        assertEquals("Pool closed", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Closed on Monday", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        service.onMessageReceived(new RemoteMessage.Builder("club@fcm.googleapis.com").addData("message", "Bar open late").build());
        assertEquals("Bar open late", posted.getNotification(101).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
