package com.app.dsoipkl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.app.dsoipkl.firebase.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push message by hand (see README): no push server exists here, so the message goes to the
 * app's messaging service the way Firebase delivers it. The example logs the seed member in,
 * hands the service a data message (title and text from -Dpush.title / -Dpush.message), prints
 * the notification it posted, taps it and prints the screen that opens with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class PushExample {
    @Test
    public void push() throws Exception {
        AppRunner.freshBackend();
        AppRunner.loginAs("M1001", "Club@1234");
        RemoteMessage message = new RemoteMessage.Builder("club@fcm.googleapis.com")
                .addData("title", System.getProperty("push.title", "Gala Night"))
                .addData("message", System.getProperty("push.message", "Passes for the Annual Gala Night are on sale"))
                .build();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);

        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            System.out.println("Notification: [" + n.getChannelId() + "] " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            n.contentIntent.send();
            Intent tapped = shadowOf(app).getNextStartedActivity();
            Activity screen = AppRunner.launch(Class.forName(tapped.getComponent().getClassName()).asSubclass(Activity.class), tapped);
            AppRunner.waitUntil(() -> AppRunner.visibleTexts(screen).size() > 1);
            System.out.println("Tap opens: " + screen.getClass().getSimpleName());
            System.out.println("Texts:  " + AppRunner.visibleTexts(screen));
        }
    }
}
