// The start command (see README): the app in its host. Starts the stub backend, lets Robolectric
// create App from the manifest and launch the launcher activity, then follows the screens the app
// opens by itself, printing each one's visible texts and saving a PNG of it under target/start/.
package com.dratelor.start;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("stub server: " + Screens.server().baseUrl());
        Activity screen = Screens.launch(Screens.launcher(), null);
        int n = 1;
        while (screen != null) {
            show(n++, screen);
            screen = Screens.follow(screen, 8000);
        }
    }

    private static void show(int n, Activity screen) throws Exception {
        Screens.runUntil(() -> false, 500);
        File png = Screens.snapshot(screen, new File("target/start/" + n + "-" + screen.getClass().getSimpleName() + ".png"));
        System.out.println("== screen " + n + ": " + screen.getClass().getName() + "  (" + png + ")");
        for (String text : Screens.visibleTexts(screen)) {
            System.out.println("   " + text);
        }
    }
}
