/*
 * Drives the Function tab of the launched MainActivity through Robolectric, one user flow per
 * test: a pasted share text whose link is served by a loopback HTTP server, a rendered picture
 * read by the OCR engine, a speech transcript saved as a line, a refused microphone, and six
 * editor entries that each hand a picked video to VideoEditorActivity. Each test starts from
 * functionTab, which stores the launched controller in main so that AppRun.follow can walk from
 * screen to screen. pick answers the picker by calling PictureSelectionConfig.listener directly,
 * so it only works once a tap has started PictureSelectorActivity, and tapToPick spaces those taps
 * out. The OCR tests need tesseract's text2image and a tesseract on the host PATH, and the speech
 * test feeds its transcript through a system property that is cleared after every test.
 */
package com.symerel.appdemo.activity.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import com.baidu.speech.EventManagerFactory;
import com.eoberser.actorslines.R;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.sun.net.httpserver.HttpServer;
import com.symerel.appdemo.AppRun;
import com.symerel.appdemo.activity.other.BookAddActivity;
import com.symerel.appdemo.data.Taici;
import com.symerel.videoeditorlib.VideoEditorActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The Function tab (ErFragment) as its user goes through it: video link, picture to text, voice
 * to text, and the six video editor entries.
 */
@RunWith(RobolectricTestRunner.class)
public class ErFragmentTest {
    @Rule
    public final AppRun.Fresh fresh = new AppRun.Fresh();
    /**
     * Each test gets its own directory for the rendered page, the speech text and the empty photo,
     * and the directory is removed after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Set by functionTab, so every test must call functionTab before it follows an activity
     * started from the main screen.
     */
    private ActivityController<MainActivity> main;

    @After
    public void clearInput() {
        // The property is JVM-wide, so without this the transcript file of one test would still
        // feed the recognizer in later tests.
        System.clearProperty(EventManagerFactory.INPUT_PROPERTY);
    }

    /** The launched app on its Function tab. */
    private MainActivity functionTab() {
        main = AppRun.launch();
        // The idle lets the tab switch finish, so later findViewById calls see the Function tab's
        // views.
        main.get().findViewById(R.id.er).performClick();
        AppRun.idle();
        return main.get();
    }

    @Test
    public void aPastedLinkIsDownloadedAndPlayedAnEmptyOneIgnored() throws Exception {
        // The fixed seed 7 gives the same 100,000 bytes on every run, and the byte-for-byte check
        // below proves the whole body was saved.
        byte[] video = new byte[100_000];
        new Random(7).nextBytes(video);
        // Port 0 lets the system pick a free port, which is read back through getAddress to build
        // the URL, and backlog 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v/clip.mp4", exchange -> {
            // The exact length is declared, so the body is sent with a Content-Length header
            // rather than chunked.
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video);
            }
        });
        server.start();
        try {
            functionTab().findViewById(R.id.tv_er_1).performClick(); // the reward is granted at once
            ActivityController<VideoAnalysisActivity> link = AppRun.follow(main, VideoAnalysisActivity.class);
            // The first tap comes with the field still empty, and it must start nothing and show
            // no toast.
            link.get().findViewById(R.id.tv_get_code).performClick();
            AppRun.idle();
            assertNull(shadowOf(link.get()).getNextStartedActivity());
            assertNull(ShadowToast.getTextOfLatestToast());

            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/v/clip.mp4";
            ((EditText) link.get().findViewById(R.id.et_code)).setText("快来看这段戏 " + url + " 复制此链接");
            link.get().findViewById(R.id.tv_get_code).performClick();
            // The download does not finish within a single idle, so the test polls, and peek
            // leaves the start queued for AppRun.follow to consume.
            AppRun.waitUntil(() -> shadowOf(link.get()).peekNextStartedActivity() != null);
            VidepActivity player = AppRun.follow(link, VidepActivity.class).get();
            // The path extra names the downloaded copy, and the finally block deletes it so
            // repeated runs leave no files behind.
            String path = player.getIntent().getStringExtra("path");
            File file = new File(path);
            try {
                assertArrayEquals(video, Files.readAllBytes(file.toPath()));
                VideoView view = player.findViewById(R.id.vv1);
                // The shadow records the path that was passed to setVideoPath, so this proves the
                // player was given the downloaded file.
                assertEquals(path, shadowOf(view).getVideoPath());
                assertTrue(view.isPlaying());
            } finally {
                file.delete();
            }
        } finally {
            // stop(0) closes the server at once, even when an assertion failed earlier.
            server.stop(0);
        }
    }

    @Test
    public void aPictureIsReadAndItsTextOpensTheLineEditor() throws Exception {
        MainActivity activity = functionTab();
        // The Function tab's fragment is the one held in layout_content.
        ErFragment tab = (ErFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout_content);
        // baiduToken is private, so it is read by reflection; until it is set, a pick goes down
        // the load-failure path that the next test covers.
        Field token = ErFragment.class.getDeclaredField("baiduToken");
        token.setAccessible(true);
        AppRun.waitUntil(() -> get(token, tab) != null); // the engine is loaded
        tapToPick(activity, R.id.tv_er_8);
        // A real image rendered by drawText goes through recognition, and the expected text keeps
        // the trailing newline the recognized result comes with.
        pick(activity, drawText(tmp.getRoot(), "Curtain rises at eight").getPath());

        AppRun.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ActivityController<ZhuanActivity> shown = AppRun.follow(main, ZhuanActivity.class);
        assertEquals("Curtain rises at eight\n", ((TextView) shown.get().findViewById(R.id.tv_content)).getText().toString());
        // Saving closes the text viewer and opens BookAddActivity with the same text already in
        // its content field.
        shown.get().findViewById(R.id.iv_save).performClick();
        assertTrue(shown.get().isFinishing());
        BookAddActivity add = AppRun.follow(shown, BookAddActivity.class).get();
        assertEquals("Curtain rises at eight\n", ((EditText) add.findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void withoutTheOcrEngineAPickedPictureOnlyShowsThatItFailedToLoad() throws Exception {
        // No tesseract on the PATH: the engine's token never arrives.
        Map<String, String> env = writableEnv();
        String path = env.get("PATH");
        // An empty temp folder as the only PATH entry means no tesseract executable can be found.
        env.put("PATH", tmp.getRoot().getPath());
        try {
            MainActivity activity = functionTab();
            tapToPick(activity, R.id.tv_er_8);
            // An empty file is enough here, because the test expects only the failure toast and no
            // started activity.
            pick(activity, tmp.newFile("photo.jpg").getPath());
            AppRun.idle();
            assertEquals("引擎加载失败", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            env.put("PATH", path);
        }
    }

    @Test
    public void recordedSpeechBecomesANewLine() throws Exception {
        File speech = tmp.newFile("speech.txt");
        Files.write(speech.toPath(), "生存还是毁灭".getBytes(StandardCharsets.UTF_8));
        // The property points EventManagerFactory at this file, and its text is the transcript the
        // screen is expected to show.
        System.setProperty(EventManagerFactory.INPUT_PROPERTY, speech.getPath());
        // The permission is granted up front, so the record tap starts recording instead of asking
        // for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        functionTab().findViewById(R.id.tv_er_9).performClick();
        ActivityController<YuyinActivity> voice = AppRun.follow(main, YuyinActivity.class);
        TextView info = voice.get().findViewById(R.id.tv_info);
        assertEquals("点击开始录音", info.getText().toString());

        voice.get().findViewById(R.id.iv_play).performClick();
        // Checked right after the tap, before any timer tick can change the label.
        assertEquals("正在录音：00:00", info.getText().toString());
        AppRun.idle();
        assertEquals("生存还是毁灭", ((TextView) voice.get().findViewById(R.id.tv_content)).getText().toString());
        // The second tap on the same button stops recording, and the label goes back to its idle
        // text.
        voice.get().findViewById(R.id.iv_play).performClick();
        AppRun.idle();
        assertEquals("点击开始录音", info.getText().toString());
        // Saving with a transcript closes the voice screen and opens ZhuanActivity, which leads on
        // to BookAddActivity.
        voice.get().findViewById(R.id.iv_save).performClick();
        assertTrue(voice.get().isFinishing());

        ActivityController<ZhuanActivity> shown = AppRun.follow(voice, ZhuanActivity.class);
        assertEquals("生存还是毁灭", ((TextView) shown.get().findViewById(R.id.tv_content)).getText().toString());
        shown.get().findViewById(R.id.iv_save).performClick();
        BookAddActivity add = AppRun.follow(shown, BookAddActivity.class).get();
        ((EditText) add.findViewById(R.id.et_title)).setText("独白");
        add.findViewById(R.id.tv_add).performClick();
        AppRun.waitUntil(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Exactly one row proves the save was stored once, with the title typed here and the
        // content from the transcript.
        List<Taici> lines = AppRun.io(() -> AppRun.db().taiciDao().query());
        assertEquals(1, lines.size());
        assertEquals("独白", lines.get(0).title);
        assertEquals("生存还是毁灭", lines.get(0).content);
    }

    @Test
    public void leavingTheVoiceScreenWhileRecordingStopsItsTimer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        functionTab().findViewById(R.id.tv_er_9).performClick();
        ActivityController<YuyinActivity> voice = AppRun.follow(main, YuyinActivity.class);
        TextView info = voice.get().findViewById(R.id.tv_info);
        voice.get().findViewById(R.id.iv_play).performClick();
        voice.get().finish(); // back
        // The controller runs pause, stop and destroy in lifecycle order, as a real back press
        // would.
        voice.pause().stop().destroy();
        // A wall-clock wait of over a second gives a still-running timer time to tick, so the
        // unchanged 00:00 label shows it stopped with the screen.
        Thread.sleep(1300);
        AppRun.idle();
        assertEquals("正在录音：00:00", info.getText().toString());
    }

    @Test
    public void withTheMicrophoneDeniedNothingIsRecordedAndSavingAsksForARecording() {
        // No RECORD_AUDIO grant is made here, so the permission starts out not granted.
        functionTab().findViewById(R.id.tv_er_9).performClick();
        YuyinActivity voice = AppRun.follow(main, YuyinActivity.class).get();
        // Saving before any recording only shows a toast and leaves the screen open.
        voice.findViewById(R.id.iv_save).performClick();
        assertEquals("请录音", ShadowToast.getTextOfLatestToast());
        assertFalse(voice.isFinishing());

        voice.findViewById(R.id.iv_play).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(voice).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // Builds the result the system permission dialog would return, using the two extras
        // Activity reads, with RECORD_AUDIO marked as denied.
        Intent denied = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED});
        // The "@android:requestPermissions:" who-string routes this result to
        // onRequestPermissionsResult instead of onActivityResult.
        shadowOf(voice).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, denied);
        AppRun.idle();
        assertEquals("此功能需要录音权限", ShadowToast.getTextOfLatestToast());
        // After the denial the app sends the user to its own details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(voice).getNextStartedActivity().getAction());
        assertEquals("点击开始录音", ((TextView) voice.findViewById(R.id.tv_info)).getText().toString());
    }

    @Test
    public void eachEditorEntryAsksForStorageThenOpensTheEditorOnThePickedVideo() throws InterruptedException {
        MainActivity activity = functionTab();
        ShadowActivity screen = shadowOf(activity);
        // MODE_ERRORED turns all-files access off, so the first entry asks for it instead of
        // opening the picker.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        activity.findViewById(R.id.tv_er_2).performClick();
        Intent asked = screen.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.getAction());
        // The queue is cleared, so the checks below see only what the refusal starts.
        screen.clearNextStartedActivities();
        screen.receiveResult(asked, Activity.RESULT_CANCELED, null); // back without allowing it
        assertEquals("此功能需要存储权限", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, screen.getNextStartedActivity().getAction());
        // Exactly one new request follows the refusal, and nothing else is started.
        assertNull(screen.getNextStartedActivity());

        tapToPick(activity, R.id.tv_er_2);
        asked = screen.getNextStartedActivityForResult().intent;
        screen.clearNextStartedActivities();
        // The switch is turned on before the result arrives, and the app then opens the picker
        // even though the result code is still CANCELED.
        allFilesAccess(AppOpsManager.MODE_ALLOWED); // the user allows it
        screen.receiveResult(asked, Activity.RESULT_CANCELED, null);
        int[] entries = {R.id.tv_er_2, R.id.tv_er_3, R.id.tv_er_4, R.id.tv_er_5, R.id.tv_er_6, R.id.tv_er_7};
        // Paired by index with entries: for example entries[3], tv_er_5, must open the editor with
        // function "filter".
        String[] functions = {"edit", "audio_extract", "effect", "filter", "inverse", "compress"};
        for (int i = 0; i < entries.length; i++) {
            // For i == 0 the picker was already opened by the permission result, so only the later
            // entries need a tap.
            if (i > 0) {
                tapToPick(activity, entries[i]);
            }
            // Each entry gets its own path, so each check proves that this pick, and not an
            // earlier one, reached the editor.
            String file = "/storage/emulated/0/DCIM/Camera/clip" + i + ".mp4";
            pick(activity, file);
            Intent editor = AppRun.started(activity, VideoEditorActivity.class);
            assertEquals(functions[i], editor.getStringExtra("function"));
            assertEquals(file, editor.getStringExtra("video_path"));
        }
    }

    /** A tap that opens the picker; PictureSelector ignores an open within 800 ms of the last one (wall clock). */
    private static void tapToPick(Activity activity, int id) throws InterruptedException {
        // 850 ms is just over the 800 ms window, so every tap made through here opens the picker.
        Thread.sleep(850);
        activity.findViewById(id).performClick();
    }

    /**
     * Plays the user's pick in the picker the tab opened, the item as the gallery hands it on
     * Android 10 and later: a content uri as its path, the file as its real path.
     */
    private static void pick(Activity activity, String file) {
        // Checks that the picker was started before its static result listener is called.
        AppRun.started(activity, PictureSelectorActivity.class);
        LocalMedia picked = new LocalMedia();
        // The content uri differs from the real path, so the video_path checks show the app passes
        // on the real path and not the uri.
        picked.setPath("content://media/external/file/" + Math.abs(file.hashCode()));
        picked.setRealPath(file);
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
    }

    /** The system's all-files access switch for this app (what Environment.isExternalStorageManager reads). */
    private static void allFilesAccess(int mode) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Without a primary external volume the storage-manager check has no volume to report on.
        ShadowEnvironment.addExternalDir("emulated"); // the primary volume a device always has
        int uid = app.getApplicationInfo().uid;
        // The AppOps shadow matches the mode by uid and package, so the uid must map to this
        // package.
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage", uid, app.getPackageName(), mode);
    }

    private static Object get(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            // Turns the checked exception into a test failure, so the call can sit inside the
            // waitUntil lambda.
            throw new AssertionError(e);
        }
    }

    /** This process's environment, writable (System.getenv and new processes both read it). */
    @SuppressWarnings("unchecked")
    private static Map<String, String> writableEnv() throws ReflectiveOperationException {
        Map<String, String> env = System.getenv();
        // This relies on the JDK's unmodifiable wrapper keeping its backing map in a field named
        // m, and on setAccessible being allowed into java.util.
        Field inner = env.getClass().getDeclaredField("m");
        inner.setAccessible(true);
        return (Map<String, String>) inner.get(env);
    }

    /** A picture of the text, rendered by tesseract's text2image (Debian's tesseract-ocr). */
    public static File drawText(File dir, String text) throws Exception {
        File page = new File(dir, "page.txt");
        Files.write(page.toPath(), text.getBytes(StandardCharsets.UTF_8));
        String base = new File(dir, "page").getPath();
        // Fixed font, 24 pt and a 1200 by 400 page with a 40 px margin give a clean single-line
        // image, and fontconfig's cache goes into the test folder.
        Process process = new ProcessBuilder("text2image", "--text=" + page, "--outputbase=" + base,
                "--font=DejaVu Sans", "--fonts_dir=/usr/share/fonts", "--ptsize=24", "--xsize=1200",
                "--ysize=400", "--margin=40", "--fontconfig_tmpdir=" + dir)
                .redirectErrorStream(true).redirectOutput(new File(base + ".log")).start();
        // A non-zero exit fails the test here, before a missing page.tif could cause a less clear
        // failure.
        assertEquals(0, process.waitFor());
        return new File(base + ".tif");
    }
}
