/*
 * Runs the shared editing jobs end to end on a PhotoFoxFrameActivity under Robolectric with native
 * graphics. A tap on the image or a sticker opens a popup menu, and its buttons open panels whose
 * seek bars filter, turn and scale the target. The action buttons add stickers and text, take a
 * collage or replacement photo through an activity result, and save or share a JPEG. Background
 * work is awaited through processingTask, then the main looper is idled so that whatever it posted
 * runs before the next assertion.
 */
package com.albenix.foxcamera.ui;

import static com.albenix.foxcamera.ui.EditScreens.await;
import static com.albenix.foxcamera.ui.EditScreens.click;
import static com.albenix.foxcamera.ui.EditScreens.popupView;
import static com.albenix.foxcamera.ui.EditScreens.tapInWindow;
import static com.albenix.foxcamera.ui.EditScreens.tapAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.ui.base.BaseActivity;
import com.albenix.foxcamera.ui.base.BaseImageEditActivity;
import com.albenix.foxcamera.view.StickerImageView;
import com.albenix.foxcamera.view.StickerReoRootView;
import com.albenix.foxcamera.view.StickerTextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The editing jobs that both edit screens share, run from the photo frame screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditJobsTest {
    /**
     * Builds the activity through its full lifecycle, then waits for its current processing job so
     * that the photo is in place before a test touches it.
     */
    static PhotoFoxFrameActivity open() throws Exception {
        PhotoFoxFrameActivity activity = Robolectric.buildActivity(PhotoFoxFrameActivity.class).setup().get();
        activity.processingTask.get();
        // The task's results are posted to the main looper, and idling runs them before the
        // activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * A tap on a seek bar at fraction x of its width.
     */
    static void tap(View bar, float x) {
        // x is a fraction of the width, so .25 lands a quarter along the bar; y is the bar's
        // vertical middle.
        tapAt(bar, x * bar.getWidth(), bar.getHeight() / 2f);
    }

    @Test
    public void editMenuFiltersTransformsColoursAndAddsACollagePhoto() throws Exception {
        PhotoFoxFrameActivity activity = open();
        // A flat grey of 0x80 in each channel, so a filter's effect shows in any channel at any
        // pixel.
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF808080);
        activity.materialRewImageView.setImageBitmap(photo);
        shadowOf(Looper.getMainLooper()).idle();

        tapInWindow(activity.materialRewImageView);
        // The tap opens the image's menu, and the image must stay below the sticker root in the
        // frame so that stickers draw over it.
        assertTrue(activity.flImageVessel.indexOfChild(activity.materialRewImageView)
                < activity.flImageVessel.indexOfChild(activity.stickerReoRootView));
        click(popupView(R.id.bt_filter));
        tap(popupView(R.id.scaleBar), .25f);
        Bitmap filtered = ((BitmapDrawable) activity.materialRewImageView.getDrawable()).getBitmap();
        // A quarter along the bar dims the grey: the low byte of the pixel drops from 0x80 to
        // below 0x60.
        assertTrue((filtered.getPixel(20, 20) & 0xFF) < 0x60);

        tapInWindow(activity.materialRewImageView);
        click(popupView(R.id.bt_transform));
        tap(popupView(R.id.rotate), .75f);
        tap(popupView(R.id.scale), .5f);
        assertTrue(activity.materialRewImageView.getRotation() > 45);
        // Three quarters of the rotate bar and half of the scale bar are checked only against
        // bounds, past 45 degrees and past 1.5.
        assertTrue(activity.materialRewImageView.getScaleX() > 1.5f);

        tapInWindow(activity.materialRewImageView);
        click(popupView(R.id.bt_edit_bg));
        click(popupView(R.id.bt_black));
        // bt_black sets a solid black ColorDrawable as the frame's background.
        assertEquals(0xFF000000, ((ColorDrawable) activity.flImageVessel.getBackground()).getColor());

        tapInWindow(activity.materialRewImageView);
        click(popupView(R.id.bt_collage));
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        // bt_collage starts a picker for a result with startType 1; the result sent below returns
        // a saved PNG path under imagePath.
        assertEquals(1, started.intent.getIntExtra("startType", 0));
        File file = new File(Environment.getExternalStorageDirectory(), "collage.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("imagePath", file.getPath()));
        StickerReoRootView root = activity.stickerReoRootView;
        // The sticker arrives asynchronously, so the test waits until the root has exactly one
        // child.
        await(() -> root.getChildCount() == 1);
        assertTrue(root.getChildAt(0) instanceof StickerImageView);
    }

    /**
     * The filter panel, opened again from the image's menu, keeps its bars and starts from the
     * photo as loaded; a photo picked in its place gets a new one.
     */
    @Test
    public void filtersStartFromTheLoadedPhotoAcrossOpenings() throws Exception {
        PhotoFoxFrameActivity activity = open();
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // Red 0x80, green 0x60, blue 0x40: red tracks brightness and blue tracks the hue turn.
        photo.eraseColor(0xFF806040);
        activity.materialRewImageView.setImageBitmap(photo);
        shadowOf(Looper.getMainLooper()).idle();
        tapInWindow(activity.materialRewImageView);
        click(popupView(R.id.bt_filter));
        SeekBar brightness = popupView(R.id.scaleBar);
        tap(brightness, .25f);
        int dimmed = brightness.getProgress();
        // A quarter brightness takes red from 0x80 to below 0x50.
        assertTrue((shown(activity) >> 16 & 0xFF) < 0x50);

        closeFilterPanel();
        tapInWindow(activity.materialRewImageView);
        click(popupView(R.id.bt_filter));
        brightness = popupView(R.id.scaleBar);
        // Reopened, the panel shows the bar at the dimmed progress it was left at.
        assertEquals(dimmed, brightness.getProgress());
        tap(brightness, .5f);
        // Half way brings red back above 0x70, so the filter works from the loaded photo rather
        // than the dimmed one.
        assertTrue((shown(activity) >> 16 & 0xFF) > 0x70);
        // Half way, the hue bar turns the colours 90 degrees about each channel's axis in turn.
        tap(popupView(R.id.rotateBar), .5f);
        // Blue starts at 0x40 and rises above 0x70 once the hue bar is half way.
        assertTrue((shown(activity) & 0xFF) > 0x70);

        closeFilterPanel();
        // The material button starts a picker; its result under changeImagePath replaces the photo
        // with a green one.
        click(activity.findViewById(R.id.btnMaterialEdit));
        photo.eraseColor(0xFF00C000);
        File file = new File(Environment.getExternalStorageDirectory(), "green.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("changeImagePath", file.getPath()));
        // The replacement loads on processingTask, so it is awaited before the menu is opened.
        activity.processingTask.get();
        shadowOf(Looper.getMainLooper()).idle();
        tapInWindow(activity.materialRewImageView);
        click(popupView(R.id.bt_filter));
        // A new photo brings the brightness bar back to 100.
        assertEquals(100, ((SeekBar) popupView(R.id.scaleBar)).getProgress());
        tap(popupView(R.id.scaleBar), .25f);
        int pixel = shown(activity);
        // Dimming the green photo leaves red near zero and green above 0x40, so the filter now
        // acts on the new photo.
        assertTrue((pixel >> 16 & 0xFF) < 0x10 && (pixel >> 8 & 0xFF) > 0x40);
    }

    /**
     * The middle pixel of the photo the image view shows.
     */
    static int shown(BaseImageEditActivity activity) {
        Bitmap shown = ((BitmapDrawable) activity.materialRewImageView.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    /**
     * A touch outside the filter panel closes it, and time for the menu's closing animation passes.
     */
    static void closeFilterPanel() {
        // (-1, -1) in the panel's root view lies outside the panel, so this counts as an outside
        // touch.
        tapAt(popupView(R.id.scaleBar).getRootView(), -1, -1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void stickersAreAddedCopiedDeletedAndTransformed() throws Exception {
        PhotoFoxFrameActivity activity = open();
        StickerReoRootView root = activity.stickerReoRootView;
        click(activity.findViewById(R.id.btnStickerEdit));
        RecyclerView list = popupView(R.id.recycler_view);
        // The sticker list sits in the popup; tapping its first item adds one sticker
        // asynchronously.
        click(list.getChildAt(0));
        await(() -> root.getChildCount() == 1);
        StickerImageView sticker = (StickerImageView) root.getChildAt(0);
        // Checks the sticker's artwork by one known pixel.
        assertEquals(0xFFFB8C00, ((BitmapDrawable) sticker.getDrawable()).getBitmap().getPixel(32, 32));

        click(activity.findViewById(R.id.btnSaveWatermark));
        click(popupView(R.id.bt_ok));
        // OK with empty text shows a toast and adds nothing to the root.
        assertEquals("Please enter text", ShadowToast.getTextOfLatestToast());
        assertEquals(1, root.getChildCount());
        ((EditText) popupView(R.id.editText)).setText("Hi");
        click(popupView(R.id.bt_ok));
        // The text sticker is appended after the image sticker, at index 1.
        assertEquals(2, root.getChildCount());
        StickerTextView text = (StickerTextView) root.getChildAt(1);
        assertEquals("Hi", text.getText().toString());

        // Taps reach the sticker on top at the middle, where all of them are.
        tapInWindow(text);
        click(popupView(R.id.bt_copy));
        // bt_copy appends a third child carrying the same text.
        assertEquals(3, root.getChildCount());
        TextView copy = (TextView) root.getChildAt(2);
        assertEquals("Hi", copy.getText().toString());

        tapInWindow(copy);
        click(popupView(R.id.bt_delete));
        assertEquals(2, root.getChildCount());
        // Delete removes that exact view; the original text sticker stays at index 1.
        assertEquals(-1, root.indexOfChild(copy));

        tapInWindow(text);
        click(popupView(R.id.bt_transform));
        tap(popupView(R.id.rotate), .25f);
        // A quarter along the rotate bar turns the other way, below -45 degrees.
        assertTrue(text.getRotation() < -45);
    }

    @Test
    public void saveWritesAJpegAndShareSendsIt() throws Exception {
        PhotoFoxFrameActivity activity = open();
        // Where the folder can't be made, saving says so and the loading dialog goes.
        File pictures = new File(Environment.getExternalStorageDirectory(), "pictures");
        // A plain file named pictures stops the folder from being made, which drives the save down
        // its failure path.
        assertTrue(pictures.createNewFile());
        click(activity.findViewById(R.id.btnSave));
        // A bounded wait, so a save that hangs fails the test instead of blocking it.
        activity.processingTask.get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Save failed", ShadowToast.getTextOfLatestToast());
        // The loading dialog has to close after a failure as well as after a success.
        assertFalse(BaseActivity.getLoadingDialog(activity).isShowing());
        // Removing the blocking file lets the second save create pictures/FoxCamera.
        assertTrue(pictures.delete());

        click(activity.findViewById(R.id.btnSave));
        activity.processingTask.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Save success", ShadowToast.getTextOfLatestToast());
        assertFalse(BaseActivity.getLoadingDialog(activity).isShowing());
        File folder = new File(Environment.getExternalStorageDirectory(), "pictures/FoxCamera");
        File[] saved = folder.listFiles();
        // The fresh folder holds exactly one result, named with the save_result prefix.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().startsWith("save_result"));
        try (FileInputStream in = new FileInputStream(saved[0])) {
            assertEquals(0xFF, in.read());
            // 0xFF followed by 0xD8 is the JPEG start-of-image marker.
            assertEquals(0xD8, in.read());
        }

        // Share also runs on processingTask and writes share_result.jpg into the same folder.
        click(activity.titleBar.findViewById(R.id.image_share));
        activity.processingTask.get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The shared file goes out as a content URI under the app's FileProvider authority.
        assertEquals("com.albenix.foxcamera.fileProvider", uri.getAuthority());
        assertTrue(new File(folder, "share_result.jpg").length() > 0);
    }
}
