/*
 * Uses class-level setup around a single test. @BeforeClass starts the account server and repoints
 * the app's client at it, and the test launches the app, lets it settle and prints every shown
 * text of the first screen. @AfterClass stops the server and clears the property, so nothing
 * points at it afterwards.
 */
package com.symerel.appdemo;

import android.view.View;

import com.symerel.appdemo.activity.main.MainActivity;
import com.symerel.userlib.server.AccountServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test (surefire's default names leave it out): the start command of the README. Starts the
 * account stand-in on this machine, then the app in Robolectric through its manifest (Application,
 * then the launcher), and prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static AccountServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppRun.startAccountServer();
        System.out.println("[start] account stand-in at " + server.baseUrl());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        AppRun.stopAccountServer(server);
    }

    @Test
    public void start() throws InterruptedException {
        MainActivity main = AppRun.launch().get();
        // 20 rounds of a 50 ms real sleep followed by 50 ms of looper time, about one second in
        // total, so background threads and the main work they post can finish.
        for (int i = 0; i < 20; i++) { // the start's own work (user refresh, the lists) settles
            Thread.sleep(50);
            AppRun.idle();
        }
        View screen = main.getWindow().getDecorView();
        System.out.println("[start] first screen: " + main.getClass().getName() + ", it shows:");
        // Texts come in depth-first layout order, with hidden subtrees left out.
        for (String text : AppRun.texts(screen)) {
            System.out.println("[start]   " + text);
        }
    }
}
