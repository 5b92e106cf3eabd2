/*
 * Shared setup and user-like helpers for the userlib tests. The order of steps in startServer
 * matters. The base-url property is set and the cached Retrofit instance is cleared before
 * UserSession.init, so that the client built next talks to this test's server and not to an
 * earlier one's. Activities are built through Robolectric and followed through the intents they
 * start. waitUntil idles the main looper in a loop, so that replies posted from io threads are
 * delivered before a test asserts on them.
 */
package com.symerel.userlib;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.symerel.userlib.server.AccountServer;

import io.paperdb.Paper;
import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Starts the account server stand-in on a free loopback port for each test, points the app at it
 * (userlib.base_url) and runs UserSession.init as the Application will.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AccountTestBase {
    /**
     * The app id is registered with the server, passed to UserSession.init, and used as the key
     * when reading back SMS codes.
     */
    static final String APP_ID = "app-test";
    static final String WX_APP_ID = "wx-test";
    /**
     * One password is shared by signUp and the sign-in tests, so an account made by signUp can be
     * signed into again.
     */
    static final String PASSWORD = "secret-pw1";

    AccountServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl then reflects the port actually
        // bound.
        server = new AccountServer().start(0);
        server.addApplication(APP_ID, WX_APP_ID);
        System.setProperty("userlib.base_url", server.baseUrl());
        Field instance = RetrofitProvider.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Without this reset, later tests would keep using a client that points at an earlier
        // test's server, which has already stopped.
        instance.set(null, null); // the client is made once per process; each test has its own server
        init(APP_ID);
        // Destroying the book after init means every test starts signed out with nothing stored.
        Paper.book().destroy();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    void init(String applicationId) {
        UserSession.getInstance().init(RuntimeEnvironment.getApplication(), "merchant", "公司",
                "https://contract.example/", applicationId, WX_APP_ID, "1");
    }

    /** Idles the main looper until the condition holds (network replies come from io threads). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 1000 rounds of 10 ms sleep, roughly ten seconds plus idle time, before the test
        // fails.
        for (int i = 0; i < 1000; i++) {
            // Idling runs everything posted to the main thread, which includes callbacks handed
            // over from io threads.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    static void waitForToast(String text) throws InterruptedException {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void tick(Activity screen) {
        ((CheckBox) screen.findViewById(R.id.chk_agree)).setChecked(true);
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** Taps a control as a user can: only once it is shown, with a height, whole inside the window. */
    static void tapShown(Activity screen, int id) {
        View view = screen.findViewById(id);
        Rect inWindow = new Rect();
        // A visible rect as tall as the view means it is not clipped by the window; a button half
        // below the bottom edge would give a shorter rect and fail.
        assertTrue(view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(inWindow)
                && inWindow.height() == view.getHeight());
        view.performClick();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs create, start, resume and makes the window visible; a null intent launches
        // the screen directly.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The screen the activity started last, started the same way. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity consumes the intent, so each started screen can be followed only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && screen.getName().equals(intent.getComponent().getClassName()));
        return start(screen, intent);
    }

    /** Sign-up through SignUpActivity: the account is made and signed in. */
    SignUpActivity signUp(String name) throws InterruptedException {
        SignUpActivity screen = start(SignUpActivity.class, null);
        type(screen, R.id.et_account, name);
        type(screen, R.id.et_pwd, PASSWORD);
        type(screen, R.id.et_pwd_again, PASSWORD);
        tick(screen);
        tap(screen, R.id.tv_commit);
        waitUntil(screen::isFinishing);
        return screen;
    }

    /** fetchUserInfo as the other modules call it (from a screen): null on success, else its error. */
    static String refresh(Activity screen) throws InterruptedException {
        // The first slot marks completion and the second holds the error message, because the
        // anonymous listener can only write into an effectively final array.
        String[] result = new String[2];
        UserSession.getInstance().fetchUserInfo(screen, new UserSession.UserRefreshListener() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess() {
                result[0] = "done";
            }

            @Override
            public void onError(String message) {
                result[0] = "done";
                result[1] = message;
            }
        });
        waitUntil(() -> result[0] != null);
        return result[1];
    }

    static String stored(String key) {
        // A missing key reads as the empty string, never null.
        return Paper.book().read(key, "");
    }
}
