package com.app.dsoipkl;

import android.app.Activity;

import com.app.dsoipkl.views.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): the stand-in backend and the launcher screen; the splash checks
 * the version and routes, and the screen that then shows is printed with its texts and saved as
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppRunner.freshBackend();
        Activity splash = AppRunner.launch(MainActivity.class);
        Activity screen = AppRunner.follow(splash);
        File png = new File("target/start-screen.png");
        AppRunner.screenshot(screen, png);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println("Texts:  " + AppRunner.visibleTexts(screen));
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
