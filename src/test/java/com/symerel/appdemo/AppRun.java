/*
 * Lets tests move through the app as a user would. A test starts from the manifest's launcher
 * intent, builds each next screen from the intent the previous one fired, and finds views by the
 * text they show. Between steps it lets the main looper and background threads settle.
 * Process-wide singletons (the database holders, the floating window manager, Paper's default book
 * and the account client) are cleared through reflection, so Fresh and the server helpers must
 * wrap each test for it to begin from empty state.
 */
package com.symerel.appdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symerel.appdemo.activity.main.MainActivity;
import com.symerel.appdemo.repository.AppDatabase;
import com.symerel.appdemo.repository.AppDatabaseHolder;
import com.symerel.appdemo.repository.FileDatabaseHolder;
import com.symerel.appdemo.window.FloatWindowManager;

import com.symerel.userlib.RetrofitProvider;
import com.symerel.userlib.server.AccountServer;

import io.paperdb.Paper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as its user does in the tests: the launcher from the manifest (the Application has
 * run by then), screens built from the intents the app starts, waits for io work.
 */
public final class AppRun {
    private AppRun() {
    }

    /** The launcher activity of the manifest, started as the launcher starts it. */
    public static ActivityController<MainActivity> launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher activity; null means none is declared for this package.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher in the manifest", intent);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() drives create, start, postCreate, resume and visible in order; idle then runs
        // whatever those steps posted.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return main;
    }

    /**
     * The screen `from` started last, built from its intent (fails if it is another screen); `from`
     * goes to the background meanwhile, as it does on a device.
     */
    public static <T extends Activity> ActivityController<T> follow(ActivityController<?> from, Class<T> screen) {
        // Takes the intent off the queue first, so a second follow from the same screen reads the
        // next started intent.
        Intent intent = started(from.get(), screen);
        // Pausing and stopping the caller keeps the lifecycle order a device uses, and back()
        // relies on the screen being stopped so that restart() is valid.
        from.pause().stop();
        // Through a parcel, as between processes: the extras arrive as copies.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds to the start, since createFromParcel reads from the current position, which sits
        // at the end after writing.
        parcel.setDataPosition(0);
        intent = Intent.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after the copy has been read out of it.
        parcel.recycle();
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Asserts that `from` started this screen last (and takes it off the list). */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // intent can be asserted only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Back from a screen that finished itself: `to` comes to the front again and idles. */
    public static void back(ActivityController<?> to) {
        // restart() followed by resume() matches a screen that was stopped, as follow leaves it.
        to.restart().resume();
        idle();
    }

    /** Lets the main looper run (frames included) and io threads finish, until done or 10 s. */
    public static void waitUntil(BooleanSupplier done) {
        // Up to 500 rounds of 50 ms looper time plus a 20 ms real sleep, roughly 10 s of wall
        // clock; when time runs out it returns silently, because the condition is not asserted
        // here.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One more idle after the loop runs anything the last round's work posted.
        idle();
    }

    public static void idle() {
        // idleFor advances the looper clock 50 ms, so delayed messages that fall due within it run
        // too, not only those ready now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The shown view under root that shows exactly this text, or null. */
    public static TextView textView(View root, String text) {
        // Depth-first, and the first match wins; contentEquals compares character content, so
        // styled text still matches a plain String.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not shown cuts off its whole subtree, and TextViews with empty text add
        // nothing.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * A test's rule: the app's stores live per process (the database holders, Paper's books), so
     * each test starts on empty ones and leaves them empty for the next.
     */
    public static final class Fresh extends ExternalResource {
        @Override
        protected void before() {
            fresh();
        }

        @Override
        protected void after() {
            fresh();
        }
    }

    private static void fresh() {
        try {
            // Both holders keep a static field named instance; if that name changes, the
            // reflection exception surfaces as an AssertionError.
            for (Class<?> holder : new Class<?>[]{AppDatabaseHolder.class, FileDatabaseHolder.class}) {
                Field instance = holder.getDeclaredField("instance");
                instance.setAccessible(true);
                if (instance.get(null) != null) {
                    // getDatabase is called on the holder object itself, and the result of either
                    // holder is cast to AppDatabase.
                    AppDatabase database = (AppDatabase) holder.getMethod("getDatabase").invoke(instance.get(null));
                    // a screen's background query may be opening it: the open is waited for first, as
                    // Room's close during an open deadlocks the two threads
                    database.getOpenHelper().getWritableDatabase();
                    database.close();
                }
                // The field is cleared even when it was already null, so the next getInstance
                // builds a new holder and database.
                instance.set(null, null);
            }
            // the floating windows' manager holds the last test's application and database
            Field windows = FloatWindowManager.class.getDeclaredField("instance");
            // Clearing the field makes the next use create a new manager bound to the current
            // test's application.
            windows.setAccessible(true);
            windows.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Only Paper's default book is destroyed.
        Paper.book().destroy();
    }

    /**
     * The account stand-in on a free loopback port, and the app's account client pointed at it
     * (the client is made once per process from userlib.base_url, so it is made again).
     */
    public static AccountServer startAccountServer() throws Exception {
        AccountServer server = new AccountServer();
        server.addApplication("actorslines", "wx_standin");
        // Port 0 lets the system choose a free port; baseUrl then reports the one actually bound.
        server.start(0);
        // The property is set before the reset below, because the client reads it only when it is
        // next built.
        System.setProperty("userlib.base_url", server.baseUrl());
        resetAccountClient();
        return server;
    }

    public static void stopAccountServer(AccountServer server) throws Exception {
        server.stop();
        // Clearing both the property and the client keeps later code from reaching a stopped
        // server.
        System.clearProperty("userlib.base_url");
        resetAccountClient();
    }

    private static void resetAccountClient() throws ReflectiveOperationException {
        Field instance = RetrofitProvider.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Goes through the holder, so after fresh() the first call builds a new database for the test.
     */
    public static AppDatabase db() {
        return AppDatabaseHolder.getInstance(RuntimeEnvironment.getApplication()).getDatabase();
    }

    /** Runs a database call off the main thread, as the app does (Room refuses the main thread). */
    public static <T> T io(Callable<T> call) {
        // A new single-thread executor per call, shut down afterwards; get blocks the caller until
        // the call finishes.
        ExecutorService io = Executors.newSingleThreadExecutor();
        try {
            return io.submit(call).get();
        } catch (InterruptedException | ExecutionException e) {
            // A failure inside the call arrives wrapped in an ExecutionException and is rethrown
            // as an AssertionError, failing the test.
            throw new AssertionError(e);
        } finally {
            io.shutdown();
        }
    }

}
