/*
 * Tests the picture-in-picture screen with native graphics. It waits for the first style's
 * bitmaps, checks its yellow ring and transparent parts by drawing the view, then picks a
 * half-red, half-blue photo through the picker's result. It checks that the photo shows sharp
 * inside the circle over a blurred backdrop outside. Last it switches to the second style from the
 * popup and checks that style's layers. After each background task the test blocks on
 * processingTask and idles the main looper before reading.
 */
package com.albenix.foxcamera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.view.BottleReoDrawView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PipFoxActivityTest {

    /**
     * The pixel at fractions x, y of what the view draws.
     */
    static int drawn(View view, float x, float y) {
        // A fresh bitmap the size of the view, so only what the view draws now is read.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Fractions map to pixels by truncation: .5 of a 200 px wide view reads x = 100.
        return bitmap.getPixel((int) (x * view.getWidth()), (int) (y * view.getHeight()));
    }

    @Test
    public void drawsTheChosenStyleWithThePickedPhotoAndItsBlurredBackdrop() throws Exception {
        PipFoxActivity activity = Robolectric.buildActivity(PipFoxActivity.class).setup().get();
        BottleReoDrawView view = activity.bottleReoDrawView;
        activity.processingTask.get();
        // The task alone is not enough; the bitmaps arrive through posted work, so the looper is
        // idled until both are set or 5 s pass.
        EditScreens.await(() -> view.bitmap != null && view.topBitmap != null);
        // Style 1: the yellow ring around an open circle; no backdrop yet.
        assertEquals(0xFFFDD835, drawn(view, .5f, .05f));
        // Alpha 0 at the centre and near the corner: before a photo is picked, nothing shows
        // inside the circle or behind it.
        assertEquals(0, drawn(view, .5f, .5f));
        assertEquals(0, drawn(view, .02f, .02f));

        // The photo button opens the picker (mode 2); its result becomes the photo with a blurred backdrop.
        EditScreens.click(activity.findViewById(R.id.btnMaterialEdit));
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(SelectFoxPhotosActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2, started.intent.getIntExtra("startType", 0));
        assertEquals(10, started.requestCode);
        // Red everywhere, then the clip limits the blue fill to x from 32 to 64, so the left half
        // is red and the right half blue.
        Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFFFF0000);
        Canvas canvas = new Canvas(photo);
        canvas.clipRect(32, 0, 64, 64);
        canvas.drawColor(0xFF0000FF);
        File file = new File(Environment.getExternalStorageDirectory(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker returns its path under changeImagePath, a different extra from the imagePath
        // used by the cut-out flow.
        shadow.receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("changeImagePath", file.getPath()));
        activity.processingTask.get();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = ((BitmapDrawable) activity.materialRewImageView.getDrawable()).getBitmap();
        // The shown image view is sized to its bitmap's width.
        assertEquals(shown.getWidth(), activity.materialRewImageView.getLayoutParams().width);
        // The middle of the top row sits on the red–blue border; being neither pure colour shows
        // the backdrop was blurred, mixing both sides.
        int middle = view.fitBitmap.getPixel(view.fitBitmap.getWidth() / 2, 0);
        assertNotEquals(0xFFFF0000, middle);
        assertNotEquals(0xFF0000FF, middle);
        // Outside the circle the backdrop, inside it the sharp photo below the drawing.
        assertEquals(0xFFFF0000, drawn(view, .02f, .02f));
        // At 0.6 across the container, right of the middle, the sharp photo's blue half shows
        // through the open circle.
        assertEquals(0xFF0000FF, drawn(activity.flImageVessel, .6f, .5f));

        EditScreens.click(activity.findViewById(R.id.btnPip));
        assertTrue(activity.pipController.popupWindow.isShowing());
        EditScreens.click(activity.pipController.recyclerView.getChildAt(1));
        activity.processingTask.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Style 2: the heart and the half-transparent star; the ring's place shows the backdrop.
        assertEquals(0, view.bottomBitmap.getPixel(32, 2));
        // The unsigned shift takes the alpha byte: 0x80 is 128 of 255, half transparent.
        assertEquals(0x80, view.topBitmap.getPixel(32, 32) >>> 24);
        int top = drawn(view, .5f, .05f);
        assertNotEquals(0xFFFDD835, top);
        // Fully opaque but not yellow: the backdrop now fills where the ring was.
        assertEquals(0xFF, top >>> 24);
    }
}
