package com.lorrirel.balabala;

import com.lorrirel.balabala.ui.WelActivity;

import balabala.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command: starts the backend stand-in on a free loopback port, launches the app
 * from its launcher under Robolectric, lets it run, prints the screen that shows with its texts, and
 * saves a screenshot (target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("balabala.baseUrl", server.baseUrl());
        Screens screens = new Screens();
        screens.launch(WelActivity.class);
        screens.run(Long.getLong("app.runMillis", 3000));
        System.out.println("SCREEN: " + screens.current.getClass().getName()
                + (Screens.dialog() != null ? " + dialog " + Screens.dialog().getClass().getSimpleName() : ""));
        for (String text : screens.texts()) System.out.println("TEXT: " + text);
        File png = new File(System.getProperty("app.screenshot", "target/screen.png"));
        screens.screenshot(png);
        System.out.println("SCREENSHOT: " + png.getAbsolutePath());
        server.stop();
    }
}
