/*
 * Reaches ToolActivity only by an explicit intent, after checking that the manifest declares it,
 * and runs both of its library screens. The test builds each library screen itself and returns its
 * result by hand. The picture path waits for the recognition screen's token field by reflection,
 * renders text with ErFragmentTest.drawText and feeds it to the picker listener. The voice path
 * names a text file through a system property, which @After clears. Each result must open
 * BookAddActivity with the recognised text in its content field.
 */
package com.symerel.appdemo.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.speech.EventManagerFactory;
import com.eoberser.actorslines.R;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.symerel.appdemo.AppRun;
import com.symerel.appdemo.activity.main.ErFragmentTest;
import com.symerel.baiduocrlib.ImageToTextActivity;
import com.symerel.baiduyuyinlib.AudioToTextActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

/**
 * The tools screen, which nothing in the app opens, reached by an explicit intent; its picture
 * and voice entries run the library screens and their "result" opens the line editor.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolActivityTest {
    @Rule
    public final AppRun.Fresh fresh = new AppRun.Fresh();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearInput() {
        // The property is process-wide, so it is cleared to keep it from affecting later tests in
        // the same JVM.
        System.clearProperty(EventManagerFactory.INPUT_PROPERTY);
    }

    @Test
    public void pictureAndVoiceResultsOpenTheLineEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent explicit = new Intent(app, ToolActivity.class);
        // resolveActivity returns null for an activity the manifest does not declare, and the
        // message names that cause.
        assertNotNull("declared in the manifest", app.getPackageManager().resolveActivity(explicit, 0));
        ActivityController<ToolActivity> tool = Robolectric.buildActivity(ToolActivity.class, explicit).setup();

        tool.get().findViewById(R.id.tv_tu).performClick();
        Intent asked = shadowOf(tool.get()).getNextStartedActivityForResult().intent;
        assertEquals(ImageToTextActivity.class.getName(), asked.getComponent().getClassName());
        ImageToTextActivity image = Robolectric.buildActivity(ImageToTextActivity.class, asked).setup().get();
        // The token field is private, so reflection with setAccessible is used to read it.
        Field token = ImageToTextActivity.class.getDeclaredField("baiduToken");
        token.setAccessible(true);
        AppRun.waitUntil(() -> get(token, image) != null); // the engine is loaded
        Thread.sleep(850); // PictureSelector ignores an open within 800 ms of the last one
        image.findViewById(com.symerel.baiduocrlib.R.id.iv_add).performClick();
        AppRun.started(image, PictureSelectorActivity.class);
        LocalMedia picked = new LocalMedia();
        // drawText renders the phrase into the temporary folder as an image for the picker result.
        picked.setPath(ErFragmentTest.drawText(tmp.getRoot(), "Exit stage left").getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked)); // the user picks it
        TextView read = image.findViewById(com.symerel.baiduocrlib.R.id.tv_content);
        AppRun.waitUntil(() -> read.length() > 0);
        image.findViewById(com.symerel.baiduocrlib.R.id.iv_edit).performClick();
        // The image screen's result is delivered to the tool screen against the intent that
        // started it.
        shadowOf(tool.get()).receiveResult(asked, shadowOf(image).getResultCode(), shadowOf(image).getResultIntent());
        // The picture result keeps its trailing line break, while the voice result below has none.
        // Both checks compare exactly.
        assertEquals("Exit stage left\n", content(AppRun.follow(tool, BookAddActivity.class).get()));
        // Going back to the tool screen lets the next follow pick up the screen opened by the
        // voice result.
        AppRun.back(tool);

        File speech = tmp.newFile("speech.txt");
        Files.write(speech.toPath(), "To be or not to be".getBytes(StandardCharsets.UTF_8));
        // The property names the file whose text the voice screen is expected to return, as the
        // final assertion checks.
        System.setProperty(EventManagerFactory.INPUT_PROPERTY, speech.getPath());
        // Audio permission is granted only now, just before the voice entry is used.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tool.get().findViewById(R.id.tv_yu).performClick();
        asked = shadowOf(tool.get()).getNextStartedActivityForResult().intent;
        assertEquals(AudioToTextActivity.class.getName(), asked.getComponent().getClassName());
        Activity voice = Robolectric.buildActivity(AudioToTextActivity.class, asked).setup().get();
        // iv_play is tapped twice, with the looper run after each tap, and only then is iv_edit
        // pressed to return the text.
        voice.findViewById(com.symerel.baiduyuyinlib.R.id.iv_play).performClick();
        AppRun.idle();
        voice.findViewById(com.symerel.baiduyuyinlib.R.id.iv_play).performClick();
        AppRun.idle();
        voice.findViewById(com.symerel.baiduyuyinlib.R.id.iv_edit).performClick();
        shadowOf(tool.get()).receiveResult(asked, shadowOf(voice).getResultCode(), shadowOf(voice).getResultIntent());
        assertEquals("To be or not to be", content(AppRun.follow(tool, BookAddActivity.class).get()));
    }

    private static String content(BookAddActivity add) {
        return ((EditText) add.findViewById(R.id.et_content)).getText().toString();
    }

    /**
     * Wraps IllegalAccessException in an AssertionError so the read fits inside a waitUntil lambda
     * without a checked exception.
     */
    private static Object get(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
