package com.app.dsoipkl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.resources.ids.ResourceIds;

import backend.StubServer;

import com.app.dsoipkl.common.Constants;
import com.app.dsoipkl.views.activities.DashBoardActivity;
import com.app.dsoipkl.views.activities.LoginActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as a person would under Robolectric: the stand-in backend at the address the app
 * is set to, screens launched and followed as the app starts them, replies waited for.
 */
public final class AppRunner {
    /** Where the running stand-in is kept: a system property, shared by every Robolectric sandbox. */
    private static final String RUNNING_BACKEND = "dsoipkl.test.backend";

    private AppRunner() {
    }

    /** A fresh stand-in backend, with the seed state, on the port of the app's server setting. */
    public static StubServer freshBackend() {
        Object running = System.getProperties().get(RUNNING_BACKEND);
        if (running != null) {
            try {
                running.getClass().getMethod("stop").invoke(running);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        StubServer backend = StubServer.start(URI.create(Constants.serverUrl).getPort());
        System.getProperties().put(RUNNING_BACKEND, backend);
        return backend;
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent());
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Idles the main thread, moving the clock on, until the condition holds or 10 s pass. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view and returns the message of the snackbar that follows. Material's snackbar
     * manager holds a snackbar that waits for an earlier one to leave by a weak reference only, so
     * a garbage collection in that wait drops it: an earlier snackbar is first let run out, and a
     * dropped one is tapped for once more.
     */
    public static String snackbarAfterTap(Activity screen, View view) {
        for (int tap = 0; tap < 2; tap++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            view.performClick();
            for (int step = 0; step < 40; step++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                TextView shown = screen.getWindow().getDecorView().findViewById(R.id.snackbar_text);
                if (shown != null && shown.isShown()) {
                    return shown.getText().toString();
                }
            }
        }
        throw new AssertionError("no snackbar");
    }

    /**
     * Logs the member in on the login screen as a person would, and returns the dashboard that
     * opens once its menu has come, and with it the end of its spinner: the app keeps one
     * spinner at a time, so a request started before then would leave the dashboard's showing.
     */
    public static DashBoardActivity loginAs(String membershipId, String password) {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(ResourceIds.editUsername)).setText(membershipId);
        ((EditText) login.findViewById(ResourceIds.editPassword)).setText(password);
        login.findViewById(ResourceIds.btnLogin).performClick();
        DashBoardActivity dashboard = (DashBoardActivity) follow(login);
        waitUntil(() -> ((ListView) dashboard.findViewById(ResourceIds.home_drawer_list)).getAdapter() != null);
        return dashboard;
    }

    /** Waits until the screen starts another one, and launches that one. */
    public static Activity follow(Activity from) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(screen, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> visibleTexts(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen into a PNG file. */
    public static void screenshot(Activity screen, File file) throws IOException {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts a person sees in a view tree (a dialog's decor view, say), in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }
}
