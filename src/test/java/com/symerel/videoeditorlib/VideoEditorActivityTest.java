/*
 * Drives VideoEditorActivity and its effect and filter screens under Robolectric, using real files
 * that the ffmpeg and ffprobe command-line tools make and measure; ProcessBuilder looks both up on
 * the PATH. Each test opens the editor through open, which builds the activity from the intent
 * start produces and hands the player the video size. It then works the tool's views with click,
 * drag, touch and the pick helpers, and taps done. done and result poll the main looper until the
 * tool's background work ends, then return the new file. The tests check that file's streams,
 * length, brightness, colour, bit rate or loudness. The screen field keeps the controller of the
 * last opened editor, so a test can pause and resume it.
 */
package com.symerel.videoeditorlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.symerel.utillib.common.CalendarUtils;
import com.symerel.videoeditorlib.custom.BitmapSticker;
import com.symerel.videoeditorlib.custom.StickerView;
import com.symerel.videoeditorlib.custom.TextSticker;
import com.symerel.videoeditorlib.custom.TextStickerView;
import com.symerel.videoeditorlib.custom.ThumbView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The editor's tools as ErFragment opens them (VideoEditorActivity.start with a function), on a
 * 2 s 160x120 video whose brightness rises with time and that has a sine sound track; each result
 * is read back with ffprobe and ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
// legacy graphics: the native graphics runtime has no build for Linux on Arm
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class VideoEditorActivityTest {
    /**
     * A fresh folder for each test: every input and every helper-made file goes here, and JUnit
     * deletes the folder after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File video;
    /**
     * Controller of the editor that the latest open built; the trim test drives its pause and
     * resume.
     */
    private ActivityController<VideoEditorActivity> screen;

    @Before
    public void makeVideo() throws Exception {
        // MediaInfo takes a length in milliseconds, so the provider multiplies ffprobe's seconds
        // by 1000 (2.0 s becomes 2000). Its second argument, 0, means no preparation delay.
        video = makeVideo("in.mp4", 160, 120, 2, true);
        // the media player learns each file's length from ffprobe, as the real one reads it
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(
                (int) (duration(ReflectionHelpers.getField(source, "dataSource")) * 1000), 0));
    }

    @Test
    public void speedTwiceAsFastHalvesTheLength() throws Exception {
        VideoEditorActivity editor = open("speed");
        SeekBar bar = editor.findViewById(R.id.sb_speed);
        // setProgress reports only onProgressChanged with fromUser false, so the test calls by
        // hand the stop-tracking callback that ends a real drag. The 1.0 s asserted from a 2 s
        // input shows that 15 means twice as fast.
        bar.setProgress(15);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        String out = done(editor);
        // Twice as fast turns 2 s into 1.0 s; 0.15 s allows for container rounding.
        assertEquals(1.0, duration(out), 0.15);
        assertEquals("video 160x120,audio", streams(out));
    }

    @Test
    public void unchangedAndTooShortEditsSaySoAndKeepTheVideo() {
        VideoEditorActivity editor = open("speed");
        // With nothing changed, done only shows a toast and keeps the path. The same toast comes
        // for speed, for rotate, and for trim.
        assertEquals("视频未做修改", tapDone(editor));
        // closeFun shuts the open tool, so the next tab click opens a fresh one.
        editor.closeFun();
        click(editor, R.id.tv_rotate);
        assertEquals("视频未做修改", tapDone(editor));
        editor.closeFun();
        click(editor, R.id.tv_edit);
        assertEquals("视频未做修改", tapDone(editor));
        // The right thumb moves to 0.6 of the bar, a 1.2 s span of the 2 s video, and done now
        // answers with a second toast instead.
        drag(editor.findViewById(R.id.thumb_view), 0.3f);
        assertEquals("时间间隔太短", tapDone(editor));
        // None of the refused edits replaced the editor's video.
        assertEquals(video.getPath(), editor.getVideoPath());
    }

    @Test
    public void cropToOneToOneGivesASquare() throws Exception {
        // crop is in the tool list only, which shows once the video is playing
        VideoEditorActivity editor = open(null);
        click(editor, R.id.tv_crop);
        RecyclerView ratios = editor.findViewById(R.id.rv_crop);
        // The ratio at adapter position 1 turns the 160x120 input into the asserted 60x60 and
        // leaves the length at 2 s.
        ratios.findViewHolderForAdapterPosition(1).itemView.performClick();
        String out = done(editor);
        assertEquals("video 60x60,audio", streams(out));
        assertEquals(2.0, duration(out), 0.15);
    }

    @Test
    public void trimOpenedFromTheFunctionTabCutsTheChosenSpan() throws Exception {
        VideoEditorActivity editor = open("edit");
        // Before any drag, the end label shows the whole 2000 ms.
        assertEquals(CalendarUtils.formatTime(2000), ((TextView) editor.findViewById(R.id.tv_end)).getText().toString());
        // 0.6 of 2 s moves the span's end to 1.2 s.
        drag(editor.findViewById(R.id.thumb_view), 0.6f);
        // left and back again, playback past the span's end still goes back to its start
        screen.pause().resume();
        // 1800 ms lies past the 1200 ms end. The await that follows passes only once playback has
        // jumped back under 1200.
        editor.getPlayer().seekTo(1800);
        idle();
        await(() -> editor.getPlayer().getCurrentPosition() < 1200);
        String out = done(editor);
        assertEquals(1.2, duration(out), 0.15);
        // The input's brightness rises with time, so matching first frames (within 8 of 255) show
        // the cut kept the start.
        assertEquals(luma(video.getPath(), 0), luma(out, 0), 8);
    }

    @Test
    public void rotateNinetyTurnsTheFrame() throws Exception {
        VideoEditorActivity editor = open("rotate");
        click(editor, R.id.rb_90);
        assertEquals("video 120x160,audio", streams(done(editor)));
    }

    @Test
    public void inversePlaysTheVideoBackwards() throws Exception {
        VideoEditorActivity editor = open("inverse");
        click(editor, R.id.tv_inverse);
        // The tool works in the background behind a loading dialog; awaitLoaded returns once the
        // dialog is gone.
        awaitLoaded();
        String out = done(editor);
        assertEquals(2.0, duration(out), 0.15);
        // Brightness rises over the input, so the reversed output should open at the input's
        // brightness near its end, 1.9 s, within 10.
        assertEquals(luma(video.getPath(), 1.9), luma(out, 0), 10);
    }

    @Test
    public void audioExtractSavesTheSoundToMusic() throws Exception {
        VideoEditorActivity editor = open("audio_extract");
        click(editor, R.id.tv_extract);
        awaitLoaded();
        assertEquals("已保存到Music", ShadowToast.getTextOfLatestToast());
        ContentValues saved = lastInsert();
        assertEquals(Environment.DIRECTORY_MUSIC, saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // The extracted file is found in the cache's lansong folder under the DISPLAY_NAME that
        // the MediaStore insert recorded.
        File track = new File(editor.getCacheDir() + "/lansong", saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("audio", streams(track.getPath()));
        assertEquals(2.0, duration(track.getPath()), 0.15);
    }

    @Test
    public void compressStartsAtHalfTheBitRate() throws Exception {
        video = new File(tmp.getRoot(), "detailed.mp4");
        // A busy test pattern with no sound replaces the flat grey input, giving the encoder a bit
        // rate with room to fall.
        ffmpeg(Arrays.asList("-f", "lavfi", "-i", "testsrc2=s=160x120:r=15:d=2", "-c:v", "libx264", "-preset", "ultrafast", video.getPath()));
        VideoEditorActivity editor = open("compress");
        String out = done(editor);
        // the bar starts at 5 of 10: about half the bit rate (the encoder overshoots a little)
        assertEquals(0.55, bitRate(out) / (double) bitRate(video.getPath()), 0.25);
        // No audio stream, because the replacement input has none.
        assertEquals("video 160x120", streams(out));
    }

    @Test
    public void coverShowsThePickedPictureForTheFirstSecond() throws Exception {
        File picture = new File(tmp.getRoot(), "red.png");
        // One 32x32 red frame written as a PNG.
        ffmpeg(Arrays.asList("-f", "lavfi", "-i", "color=c=red:s=32x32", "-frames:v", "1", picture.getPath()));
        VideoEditorActivity editor = open("cover");
        pick(editor, R.id.iv_image, picture);
        String out = done(editor);
        // Pixel (10,10) of the 160-wide RGB frame is red at 0.5 s, inside the first second, and
        // not red at 1.5 s.
        assertTrue(isRed(frame(out, 0.5), 160, 10, 10));
        assertTrue(!isRed(frame(out, 1.5), 160, 10, 10));
    }

    @Test
    public void dubbingMixesThePickedMusicIn() throws Exception {
        File music = new File(tmp.getRoot(), "music.m4a");
        // 880 Hz, 3 s, with volume=6 multiplying the samples, so the music is louder than the
        // input's 440 Hz tone.
        ffmpeg(Arrays.asList("-f", "lavfi", "-i", "sine=f=880:d=3,volume=6", "-c:a", "aac", music.getPath()));
        VideoEditorActivity editor = open("dubbing");
        pickMusic(editor, music);
        // left by back and opened anew, the first tool lets go of its track
        MediaPlayer track = ReflectionHelpers.getField(editor.getSupportFragmentManager().findFragmentById(R.id.layout_tool), "resultPlayer");
        editor.onBackPressed();
        click(editor, R.id.tv_dubbing);
        // END is the state a MediaPlayer reaches once released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(track).getState());
        pickMusic(editor, music);
        String out = done(editor);
        assertEquals("video 160x120,audio", streams(out));
        assertEquals(2.0, duration(out), 0.15);
        // Mixing in the louder music must raise the mean volume by more than 3 dB.
        assertTrue(volume(out) > volume(video.getPath()) + 3);
    }

    @Test
    @Config(shadows = SilentMicrophone.class)
    public void aVoiceStoppedAtOnceOrAMicrophoneInUseLeavesNoTrack() {
        // With RECORD_AUDIO already granted, the first tap reaches the recorder and asks for no
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        VideoEditorActivity editor = open("dubbing");
        TextView info = editor.findViewById(R.id.tv_record_info);
        // busy off: prepare succeeds and recording starts, but the shadow's stop throws on the
        // next tap, as if no data had come.
        SilentMicrophone.busy = false;
        click(editor, R.id.iv_start_record);
        assertEquals("正在录音", info.getText().toString());
        click(editor, R.id.iv_start_record); // again at once: nothing was written
        assertEquals("点击开始录音", info.getText().toString());
        // The result row stays hidden because there is no recording to offer.
        assertEquals(View.GONE, editor.findViewById(R.id.layout_result).getVisibility());
        // busy on: prepare throws IOException, so the tool shows a toast and goes back to its idle
        // label.
        SilentMicrophone.busy = true;
        click(editor, R.id.iv_start_record);
        assertEquals("录音失败", ShadowToast.getTextOfLatestToast());
        assertEquals("点击开始录音", info.getText().toString());
    }

    /** A microphone that has written nothing yet when stopped, and that another app may hold. */
    @Implements(MediaRecorder.class)
    public static class SilentMicrophone extends ShadowMediaRecorder {
        /**
         * Static because Robolectric creates the shadow instance itself; a test sets it before the
         * click that prepares.
         */
        static boolean busy;

        @Implementation
        @Override
        protected void prepare() {
            if (busy) {
                // The shadow's prepare declares no checked exception, so throwUnchecked rethrows
                // the IOException that callers of MediaRecorder.prepare catch.
                SilentMicrophone.<RuntimeException>throwUnchecked(new IOException("microphone in use"));
            }
            super.prepare();
        }

        @Implementation
        @Override
        protected void stop() {
            // Always throws, as MediaRecorder.stop does when no valid data has been recorded.
            throw new RuntimeException("stop failed.");
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> void throwUnchecked(Throwable e) throws T {
            // The cast to T is erased, so the Throwable passes through unchanged, while the
            // caller, which infers T as RuntimeException, needs no throws clause.
            throw (T) e;
        }
    }

    @Test
    public void spliceAppendsThePickedVideosInTheFirstOnesFrame() throws Exception {
        // A 1 s portrait clip, 120x160, with no sound.
        File second = makeVideo("portrait.mp4", 120, 160, 1, false);
        VideoEditorActivity editor = open("splice");
        // With nothing picked, done only warns and keeps the path.
        assertEquals("请选择需要拼接的视频", tapDone(editor));
        pick(editor, R.id.iv_add, second);
        // The picker was opened to show videos only.
        assertEquals(PictureMimeType.ofVideo(), PictureSelectionConfig.getInstance().chooseMode);
        String out = done(editor);
        // The appended clip is fitted into the first one's 160x120, and the sound track stays; 2 s
        // plus 1 s makes about 3 s, within 0.2.
        assertEquals("video 160x120,audio", streams(out));
        assertEquals(3.0, duration(out), 0.2);
    }

    @Test
    public void stickerTapsTakeTheTopOneAndSavingKeepsTheVideoVisible() throws Exception {
        VideoEditorActivity editor = open("stick");
        StickerView view = editor.getStickerView();
        // each 48x48 sticker comes in at the view's centre; (x, y) is a point on it clear of its
        // corner handles
        float x = view.getWidth() / 2f + 16;
        float y = view.getHeight() / 2f - 16;
        addSticker(editor, 0); // moved 100 right and 80 down
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + 100, y + 80, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + 100, y + 80, 0));
        addSticker(editor, 1);
        // A copy of the two stickers, compared with the list after the third is removed.
        List<BitmapSticker> kept = new ArrayList<>(view.getItems());
        // a tap on the first one selects it and redraws
        shadowOf(view).clearWasInvalidated();
        // (x + 100, y + 80) is where the first sticker was dragged.
        touch(view, x + 100, y + 80);
        assertTrue(shadowOf(view).wasInvalidated());
        // a third over the second: a tap on their shared delete corner takes the top one away
        addSticker(editor, 4);
        // x - 40 and y - 8 are each the centre minus 24: the top-left corner of a 48x48 sticker
        // centred in the view, which the second and third stickers share.
        touch(view, x - 40, y - 8);
        // Only the third sticker is gone, so the list equals the copy.
        assertEquals(kept, view.getItems());
        // legacy graphics paints no bitmap drawn through a matrix, so only the video is checked
        byte[] after = frame(done(editor), 1);
        // Pixel (2,2) at 1 s must match the input within 12 on each channel.
        assertArrayEquals(pixel(frame(video.getPath(), 1), 160, 2, 2), pixel(after, 160, 2, 2), 12);
    }

    @Test
    public void subtitleTakesThePickedColourAndLeavesTheVideoVisible() throws Exception {
        VideoEditorActivity editor = open("subtitle");
        click(editor, R.id.v_color);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView wheel = find(dialog.getWindow().getDecorView(), ColorPickerView.class);
        // A touch just inside the wheel's right edge, halfway down; the asserts below expect it to
        // pick a strong red.
        touch(wheel, wheel.getWidth() - 2, wheel.getHeight() / 2f);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the positive button's posted work before the text is added.
        idle();
        ((EditText) editor.findViewById(R.id.et_text)).setText("Hello");
        click(editor, R.id.tv_add);
        int color = editor.getTextStickerView().getTextColor();
        // Red above 200, green and blue below 60; on failure, the hex string in the message shows
        // the colour that was picked.
        assertTrue(Integer.toHexString(color), Color.red(color) > 200 && Color.green(color) < 60 && Color.blue(color) < 60);
        // The colour swatch's background takes the same colour as the text.
        assertEquals(color, ((ColorDrawable) editor.findViewById(R.id.v_color).getBackground()).getColor());
        // a second text over the first (legacy graphics measures text as empty, so each sits at
        // the view's centre with its delete handle left and its rotate handle right of it)
        TextStickerView texts = editor.getTextStickerView();
        float x = texts.getWidth() / 2f;
        float y = texts.getHeight() / 2f;
        touch(texts, 1, 1);
        click(editor, R.id.tv_add);
        TextSticker first = texts.getItems().get(0);
        // a tap selects the top one and redraws; a tap on the shared delete handle takes it away
        touch(texts, 1, 1);
        shadowOf(texts).clearWasInvalidated();
        // x + 15 falls on the rotate side, so this tap only selects the top text; x - 15 hits the
        // delete handle both texts share and removes the top one alone.
        touch(texts, x + 15, y);
        assertTrue(shadowOf(texts).wasInvalidated());
        touch(texts, x - 15, y);
        assertEquals(Collections.singletonList(first), texts.getItems());
        byte[] after = frame(done(editor), 1);
        assertArrayEquals(pixel(frame(video.getPath(), 1), 160, 2, 2), pixel(after, 160, 2, 2), 12);
    }

    @Test
    public void effectScreenReturnsTheRenderedFile() throws Exception {
        VideoEditorActivity editor = open("effect");
        // On open, the editor at once started the effect screen for a result; that intent is used
        // to build the effect screen here.
        Intent intent = shadowOf(editor).getNextStartedActivityForResult().intent;
        VideoEffectActivity effects = Robolectric.buildActivity(VideoEffectActivity.class, intent).setup().get();
        // With no effect chosen yet, done only shows a toast.
        assertEquals("视频未修改", tapDone(effects));
        ((RecyclerView) effects.findViewById(R.id.rv_effect)).findViewHolderForAdapterPosition(0).itemView.performClick();
        String out = result(effects);
        assertEquals("video 160x120,audio", streams(out));
        // The first line is the video stream's rate: 30/1, although the input was made at 15 fps.
        assertEquals("30/1", ffprobe(out, "stream=r_frame_rate").split("\\n")[0]);
        // Hands the effect screen's result back to the editor, which takes result_path as its
        // video.
        shadowOf(editor).receiveResult(intent, Activity.RESULT_OK, shadowOf(effects).getResultIntent());
        assertEquals(out, editor.getVideoPath());
    }

    @Test
    public void filterScreenReturnsTheFilteredFile() throws Exception {
        VideoEditorActivity editor = open("filter");
        Intent intent = shadowOf(editor).getNextStartedActivityForResult().intent;
        ActivityController<VideoFilterActivity> filterScreen = Robolectric.buildActivity(VideoFilterActivity.class, intent).setup();
        VideoFilterActivity filters = filterScreen.get();
        // the preview stops while the screen is left and plays again on return
        SimpleExoPlayer preview = ReflectionHelpers.getField(filters, "player");
        filterScreen.pause();
        assertFalse(preview.getPlayWhenReady());
        filterScreen.resume();
        assertTrue(preview.getPlayWhenReady());
        assertEquals("视频未修改", tapDone(filters));
        ((RecyclerView) filters.findViewById(R.id.rv_filter)).findViewHolderForAdapterPosition(3).itemView.performClick();
        String out = result(filters);
        assertEquals("video 160x120,audio", streams(out));
        assertEquals(2.0, duration(out), 0.15);
        shadowOf(editor).receiveResult(intent, Activity.RESULT_OK, shadowOf(filters).getResultIntent());
        assertEquals(out, editor.getVideoPath());
    }

    @Test
    public void saveAddsTheVideoToTheAlbumAndCloses() {
        VideoEditorActivity editor = open(null);
        // Save works without any tool being open.
        click(editor, R.id.tv_save);
        awaitLoaded();
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        ContentValues saved = lastInsert();
        // Saved under Movies with the input's own file name, after which the editor finishes.
        assertEquals(Environment.DIRECTORY_MOVIES, saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals(video.getName(), saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertTrue(editor.isFinishing());
    }

    // --- helpers ---

    /** Opens the editor the way ErFragment does; the player reports the video's size once prepared. */
    private VideoEditorActivity open(String function) {
        // A bare activity acts as caller, so the intent start builds can be captured instead of
        // launched.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VideoEditorActivity.start(caller, video.getPath(), function);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        screen = Robolectric.buildActivity(VideoEditorActivity.class, intent).setup();
        VideoEditorActivity editor = screen.get();
        // Runs posted work, such as the player's preparation, before the size is pushed.
        idle();
        String[] size = ffprobe(video.getPath(), "stream=width,height").split("[,\\n]");
        // The shadow player decodes nothing, so ffprobe supplies the size. Splitting "160,120" on
        // commas and newlines gives width, then height.
        editor.getPlayer().onVideoSizeChanged(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
        idle();
        return editor;
    }

    /** Taps done and waits for the work it starts; the toast it shows, or null. */
    private static String tapDone(Activity activity) {
        // Cleared so that a toast from an earlier step is not taken as this tap's.
        ShadowToast.reset();
        click(activity, R.id.iv_done);
        awaitLoaded();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the open tool's done and waits for the editor to take the new file. */
    private static String done(VideoEditorActivity editor) {
        String before = editor.getVideoPath();
        // A toast means the tool refused; no toast and a new path mean the output was saved.
        assertEquals(null, tapDone(editor));
        assertNotEquals(before, editor.getVideoPath());
        return editor.getVideoPath();
    }

    /** Taps done on the effect or filter screen and waits for it to close with result_path. */
    private static String result(Activity screen) {
        ShadowToast.reset();
        click(screen, R.id.iv_done);
        // Waits until the screen finishes or shows a toast, whichever comes first.
        await(() -> screen.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent().getStringExtra("result_path");
    }

    /** Taps the tool's pick button and plays the gallery's part: the picker it opened gets the file. */
    private static void pick(Activity editor, int button, File file) throws InterruptedException {
        Thread.sleep(850); // PictureSelector ignores an open within 800 ms of the last one, by the wall clock
        click(editor, button);
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        // Calls the picker's static result listener directly, as the gallery would after one item
        // is chosen.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        idle();
    }

    /** Plays the file chooser's part for the dubbing tool's music button. */
    private static void pickMusic(VideoEditorActivity editor, File music) {
        click(editor, R.id.iv_music);
        Intent chooser = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // Answers the chooser with a file: URI for the music.
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(music)));
        idle();
    }

    /** Taps the sticker tab at type, then its first sticker. */
    private static void addSticker(VideoEditorActivity editor, int type) {
        ((RecyclerView) editor.findViewById(R.id.rv_type)).findViewHolderForAdapterPosition(type).itemView.performClick();
        // Idle after the tab, so the sticker list has refilled before its first item is tapped.
        idle();
        ((RecyclerView) editor.findViewById(R.id.rv_stick)).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
    }

    /** Drags the trim bar's right thumb to the given share of the length. */
    private static void drag(ThumbView bar, float end) {
        // Thumbs are 20 dp wide, and from is the centre of the right thumb at the bar's end. to
        // places the share on the track between the thumbs: with a 300 px bar and 20 px thumbs,
        // 0.6 gives 20 + 156 + 10 = 186.
        float thumb = CalendarUtils.dp2px(bar.getContext(), 20f);
        float from = bar.getWidth() - thumb / 2;
        float to = thumb + end * (bar.getWidth() - 2 * thumb) + thumb / 2;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, to, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to, 5, 0));
        idle();
    }

    private static void touch(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth first: the root is checked before its children, and null comes back if nothing
        // matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ContentValues lastInsert() {
        // The last row inserted through the application's content resolver; with none recorded,
        // get(-1) throws.
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
        return inserts.get(inserts.size() - 1).getContentValues();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits while the loading dialog that tools show during their work is up. */
    private static void awaitLoaded() {
        // Also true when no dialog was ever shown, so a tool that shows none returns at once.
        await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    private static void await(BooleanSupplier done) {
        // At most 1200 rounds of 50 ms, about 60 s, with the main looper run after each sleep so
        // posted results can land.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        // One last check, so a timeout fails with this message.
        assertTrue("timed out", done.getAsBoolean());
    }

    /** A video whose brightness goes from dark to light over its length, with a sine tone if sound. */
    private File makeVideo(String name, int w, int h, int seconds, boolean sound) throws Exception {
        File file = new File(tmp.getRoot(), name);
        // geq sets luma to 16 + 100 T with neutral chroma: 16 at 0 s, 116 at 1 s, 216 at 2 s, so
        // every time has its own grey.
        List<String> args = new ArrayList<>(Arrays.asList("-f", "lavfi", "-i",
                "color=c=black:s=" + w + "x" + h + ":r=15:d=" + seconds + ",format=yuv420p,geq=lum='16+100*T':cb=128:cr=128"));
        if (sound) {
            // A second lavfi input of the same length; ffmpeg keeps one video and one audio stream
            // by default.
            args.addAll(Arrays.asList("-f", "lavfi", "-i", "sine=f=440:d=" + seconds, "-c:a", "aac"));
        }
        args.addAll(Arrays.asList("-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", file.getPath()));
        ffmpeg(args);
        return file;
    }

    private static byte[] ffmpeg(List<String> args) throws Exception {
        // -y overwrites an existing output, and -v error limits stderr to errors.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-v", "error"));
        command.addAll(args);
        return exec(command);
    }

    private static byte[] exec(List<String> command) throws Exception {
        // stderr goes to the test's own stderr and stdout is collected. Reading stdout to its end
        // before waitFor keeps a full pipe from blocking the process.
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            byte[] buffer = new byte[65536];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        // A non-zero exit fails the test, with the command in the message.
        assertEquals(command.toString(), 0, process.waitFor());
        return out.toByteArray();
    }

    private static String ffprobe(String path, String entries) {
        try {
            // csv=p=0 prints bare values, comma-separated, one line for each stream or section,
            // for example 160,120.
            return new String(exec(Arrays.asList("ffprobe", "-v", "error", "-show_entries", entries,
                    "-of", "csv=p=0", path))).trim();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static double duration(String path) {
        return Double.parseDouble(ffprobe(path, "format=duration"));
    }

    /** e.g. "video 160x120,audio" */
    private static String streams(String path) {
        // "video,160,120", with audio on the next line, becomes "video 160x120". Trailing commas
        // and spaces go, and each newline, with any commas before it, turns into a comma: "video
        // 160x120,audio".
        return ffprobe(path, "stream=codec_type,width,height").replaceAll("video,(\\d+),(\\d+)", "video $1x$2")
                .replaceAll(",+\\s*$", "").replaceAll(",*\\n", ",");
    }

    /** The frame at timeS as RGB bytes, 3 a pixel, row by row. */
    private static byte[] frame(String path, double timeS) throws Exception {
        // -ss before -i seeks in the input. rawvideo rgb24 written to stdout gives width x height
        // x 3 bytes, 57600 for 160x120.
        return ffmpeg(Arrays.asList("-ss", String.valueOf(timeS), "-i", path, "-frames:v", "1",
                "-f", "rawvideo", "-pix_fmt", "rgb24", "-"));
    }

    private static int[] pixel(byte[] rgb, int width, int x, int y) {
        // Pixel (2,2) in a 160-wide frame starts at (2 x 160 + 2) x 3 = 966; & 0xff turns Java's
        // signed bytes into 0 to 255.
        int i = (y * width + x) * 3;
        return new int[]{rgb[i] & 0xff, rgb[i + 1] & 0xff, rgb[i + 2] & 0xff};
    }

    private static boolean isRed(byte[] rgb, int width, int x, int y) {
        int[] p = pixel(rgb, width, x, y);
        // Strong red with weak green and blue; the 32x32 red picture, scaled up, should easily
        // pass.
        return p[0] > 150 && p[1] < 90 && p[2] < 90;
    }

    private static void assertArrayEquals(int[] expected, int[] actual, int delta) {
        // Every channel within delta; the length comes from expected, and the message shows both
        // triples.
        for (int i = 0; i < expected.length; i++) {
            assertEquals(Arrays.toString(expected) + " vs " + Arrays.toString(actual), expected[i], actual[i], delta);
        }
    }

    /** Mean brightness of the frame at timeS. */
    private static double luma(String path, double timeS) throws Exception {
        // A plain mean over all R, G and B bytes, from 0 to 255, not a weighted luma.
        byte[] rgb = frame(path, timeS);
        long sum = 0;
        for (byte b : rgb) {
            sum += b & 0xff;
        }
        return sum / (double) rgb.length;
    }

    private static long bitRate(String path) {
        // The first line holds the first stream's rate, which is the video in these files.
        return Long.parseLong(ffprobe(path, "stream=bit_rate").split("\\n")[0]);
    }

    /** Mean volume of the sound track in dB. */
    private static double volume(String path) throws Exception {
        List<String> command = Arrays.asList("ffmpeg", "-i", path, "-af", "volumedetect", "-vn", "-f", "null", "-");
        // volumedetect reports on stderr, merged into stdout here; the exit code is not checked,
        // but the log must contain mean_volume.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String log = new String(process.getInputStream().readAllBytes());
        process.waitFor();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("mean_volume: (-?[\\d.]+) dB").matcher(log);
        assertTrue(log, m.find());
        return Double.parseDouble(m.group(1));
    }
}
