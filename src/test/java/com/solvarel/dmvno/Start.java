package com.solvarel.dmvno;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start (README): boots the app from its manifest under Robolectric, lets its start flow run,
 * writes a screenshot of the screen it reaches to target/start.png and names that screen.
 * Not part of the test suite; run it with -Dtest=Start. -Dstart.uri=... starts it from a link;
 * -Dstart.phone=... signs that number in first (as the SMS screen does), so the start finds a session.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        backend.Backend.start();
        String phone = System.getProperty("start.phone");
        if (phone != null && !phone.isEmpty()) AppTest.signIn(phone);
        AppDriver app = new AppDriver();
        app.launch(System.getProperty("start.uri"));
        app.settle(60_000, 8_000);
        File png = app.screenshot(new File("target/start.png"));
        System.out.println("Reached: " + app.describe() + " (screenshot " + png + ")");
    }
}
