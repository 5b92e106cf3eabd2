/*
 * Exercises the picture-to-text screen with real pictures rendered by tesseract's text2image. Each
 * test starts the activity with an image_path extra, then polls the main looper until the content
 * shows text or a toast appears. It covers a normal read, a token that arrives after the
 * recognition timer, and a file that cannot be decoded. In each case the done button either
 * returns the text or refuses to finish.
 */
package com.symerel.baiduocrlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.baidu.ocr.sdk.OCR;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Picture to text as BookActivity starts it: the picked picture's path comes as image_path,
 * the recognised lines show and done returns them as "result".
 */
@RunWith(RobolectricTestRunner.class)
public class ImageToTextActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readsThePictureAndReturnsItsText() throws Exception {
        Activity activity = start(drawText("Curtain rises at eight\nExit stage left"));
        TextView content = activity.findViewById(R.id.tv_content);
        waitFor(content);
        // Each recognised line comes back with a trailing newline, including the last one.
        assertEquals("Curtain rises at eight\nExit stage left\n", content.getText().toString());

        activity.findViewById(R.id.iv_edit).performClick();
        // Done finishes with RESULT_OK and the shown text under "result".
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(content.getText().toString(), shadowOf(activity).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void aTokenThatComesAfterTheTimerStillReadsThePicture() throws Exception {
        File picture = drawText("Exit stage left");
        Activity activity;
        // the token request outlasts the 500 ms timer: the engine's session is held meanwhile
        synchronized (OCR.getInstance(RuntimeEnvironment.getApplication())) {
            activity = start(picture);
            // Sleeping 800 ms while the lock is held lets the 500 ms timer fire before the engine
            // can answer. Idling then runs the timer's work, and recognition completes only after
            // the block releases the lock.
            Thread.sleep(800);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TextView content = activity.findViewById(R.id.tv_content);
        waitFor(content);
        assertEquals("Exit stage left\n", content.getText().toString());
    }

    @Test
    public void aFileThatIsNoPictureShowsTheErrorAndDoneAsksForAPicture() throws Exception {
        File file = tmp.newFile("broken.jpg");
        // Writes a few bytes that are not a whole image, under a .jpg name.
        Files.write(file.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        Activity activity = start(file);
        TextView content = activity.findViewById(R.id.tv_content);
        waitFor(content);
        // The toast text is also passed as the assertion message, so a failure shows what was
        // actually reported.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("cannot read image"));
        assertEquals("", content.getText().toString());

        activity.findViewById(R.id.iv_edit).performClick();
        // With no text read, done shows a toast and the activity stays open.
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    private Activity start(File image) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageToTextActivity.class)
                .putExtra("image_path", image.getPath());
        return Robolectric.buildActivity(ImageToTextActivity.class, intent).setup().get();
    }

    /** Waits for the recognition (500 ms timer, then tesseract off the main thread) to show text or a message. */
    private static void waitFor(TextView content) throws InterruptedException {
        // Polls for up to 600 rounds of 100 ms, about 60 s, stopping at the first text or toast.
        for (int i = 0; i < 600 && content.length() == 0 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A picture of the text, rendered by tesseract's own text2image (Debian's tesseract-ocr). */
    private File drawText(String text) throws Exception {
        File page = tmp.newFile("page.txt");
        Files.write(page.toPath(), text.getBytes(StandardCharsets.UTF_8));
        String base = new File(tmp.getRoot(), "page").getPath();
        // Renders the text at 24 pt on a 1200 by 400 page with a 40 px margin, writing the log
        // beside the output so a failure can be inspected.
        Process process = new ProcessBuilder("text2image", "--text=" + page, "--outputbase=" + base,
                "--font=DejaVu Sans", "--fonts_dir=/usr/share/fonts", "--ptsize=24", "--xsize=1200",
                "--ysize=400", "--margin=40", "--fontconfig_tmpdir=" + tmp.getRoot())
                .redirectErrorStream(true).redirectOutput(new File(base + ".log")).start();
        // A non-zero exit means no picture was made, so the test fails here rather than later in
        // recognition.
        assertEquals(0, process.waitFor());
        return new File(base + ".tif");
    }
}
