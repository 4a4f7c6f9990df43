/*
 * Robolectric tests of the crop screen, with native graphics so drawn pixels are real. Before each
 * test a 100 px PNG of one colour is written, the screen is started through FoxCropActivity.start
 * from a plain activity, and the test waits until the crop view holds a bitmap. The tests then
 * drive the view with drags and shape picks. They check results by drawing the view into a bitmap
 * with shot() and reading pixel colours, and by decoding the one PNG a save writes. savedPng
 * deletes that file, so the next save is counted alone.
 */
package com.albenix.foxcamera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;

import app.crop.tool.CropOverlay;
import app.crop.tool.EraseTool;
import app.crop.tool.EraseView;
import app.crop.tool.Touch;
import com.albenix.foxcamera.R;
import com.cccrop.ryt.CropRwxView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FoxCropActivityTest {
    /**
     * Exact ARGB values the drawing is compared to; assertEquals on a whole pixel means any change
     * of shade or alpha in what the view draws fails these checks.
     */
    static final int PHOTO = 0xff3366cc;
    static final int FRAME = 0xffeeeeee;
    static final int SIDE_HANDLE = 0xffffc107;
    static final int CORNER_HANDLE = 0xff4caf50;
    static final int STROKE = 0xffff0000;

    /**
     * JUnit builds a new test object for each test, so these two are filled by open() afresh every
     * time.
     */
    FoxCropActivity activity;
    CropRwxView cropView;

    /** Opens the screen as the home screen does, on a 100 px photo of one colour, and waits for it. */
    @Before
    public void open() throws Exception {
        // The photo goes to a real file because the screen is given only its path.
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PHOTO);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A bare activity launches the crop screen, and the intent it started is taken back from
        // its shadow, so the screen is built from exactly the extras start() puts in.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FoxCropActivity.start(home, photo.getPath());
        activity = Robolectric.buildActivity(FoxCropActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        cropView = activity.cropView;
        // Sleeps and idles the main looper so posted work can run, for at most 500 × 10 ms = 5 s;
        // unlike EditScreens.await it does not throw when time runs out.
        for (int i = 0; i < 500 && cropView.bitmap == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aShapeMovesTurnsStretchesMirrorsAndSavesThePhotoInsideIt() throws Exception {
        pick(1); // the circle
        EraseTool tool = (EraseTool) cropView.tool;
        CropOverlay overlay = tool.cropOverlay;
        // p is the overlay's own array, not a copy, so each later read sees the values the overlay
        // holds at that moment; every drag below is followed by a draw before p is checked.
        float[] p = overlay.fittedCorners; // top-left, top-right, bottom-right, bottom-left
        Bitmap shot = shot();
        int mid = cropView.getWidth() / 2;
        assertEquals(PHOTO, shot.getPixel(mid, mid));
        // The point 3,3 lies outside the circle, where the photo must show darkened: its blue must
        // be under half of 0xcc, that is below 102.
        assertTrue(Color.blue(shot.getPixel(3, 3)) < Color.blue(PHOTO) / 2);
        assertEquals(FRAME, shot.getPixel(mid, (int) p[1]));
        // The side handle sits at the midpoint of the right edge, between the top-right (p[2],
        // p[3]) and bottom-right (p[4], p[5]) corners.
        assertEquals(SIDE_HANDLE, shot.getPixel((int) ((p[2] + p[4]) / 2), (int) ((p[3] + p[5]) / 2)));
        assertEquals(CORNER_HANDLE, shot.getPixel((int) p[4], (int) p[5]));
        // Kept from before any drag, so the moves, stretch and turn below are measured against the
        // fitted shape.
        float left = p[0], top = p[1], scale = overlay.scale[1];

        // Dragging from inside the shape moves it; a shift of (30, 10) must move the top-left
        // corner by the same amounts.
        Touch.drag(cropView, mid, mid, mid + 30, mid + 10);
        shot();
        assertEquals(left + 30, p[0], 0.01);
        assertEquals(top + 10, p[1], 0.01);

        // The side handle dragged across the centre, 1.25 times as far out: stretched and mirrored.
        float cx = mid + 30, cy = mid + 10, hx = (p[2] + p[4]) / 2;
        // The handle is d = hx − cx right of the centre and is dropped 1.25·d left of it. With d =
        // 50 it ends 62.5 px left, so the x scale becomes −1.25 times the original while the y
        // scale stays.
        Touch.drag(cropView, hx, cy, cx - (hx - cx) * 1.25f, cy);
        shot();
        // The mirror shows only as the negative x scale; the flipped flag stays false.
        assertFalse(overlay.flipped);
        assertEquals(-1.25 * scale, overlay.scale[0], 0.01);
        assertEquals(scale, overlay.scale[1], 0.01);

        // The corner handle turned a quarter about the centre and brought in to 3/4.
        float dx = p[4] - cx, dy = p[5] - cy;
        // (−dy, dx) is the corner's offset from the centre turned a quarter, clockwise on screen
        // where y grows downward. For an offset (50, 50) the drop point is (−37.5, 37.5) from the
        // centre at 0.75 of the length, so rotation reads 90 and the y scale drops to 0.75.
        Touch.drag(cropView, p[4], p[5], cx - dy * 0.75f, cy + dx * 0.75f);
        shot();
        assertEquals(90, overlay.rotation, 0.1);
        assertEquals(0.75 * scale, overlay.scale[1], 0.01);

        save();
        Bitmap saved = savedPng();
        // The saved picture must be the bounding box of the four turned corners: its size is the
        // span of their x and y values.
        float minX = Math.min(Math.min(p[0], p[2]), Math.min(p[4], p[6]));
        float maxX = Math.max(Math.max(p[0], p[2]), Math.max(p[4], p[6]));
        float minY = Math.min(Math.min(p[1], p[3]), Math.min(p[5], p[7]));
        float maxY = Math.max(Math.max(p[1], p[3]), Math.max(p[5], p[7]));
        assertEquals((int) (maxX - minX), saved.getWidth());
        assertEquals((int) (maxY - minY), saved.getHeight());
        // The shape's centre, moved into picture coordinates, shows the photo, while the picture's
        // corner at 1,1 lies outside the circle and must be fully transparent.
        assertEquals(PHOTO, saved.getPixel((int) (cx - minX), (int) (cy - minY)));
        assertEquals(0, Color.alpha(saved.getPixel(1, 1)));
        assertEquals("Save success", ShadowToast.getTextOfLatestToast());

        // Moved and saved again, the picture is as big as the shape, not the span of both places.
        Touch.drag(cropView, cx, cy, cx - 40, cy - 40);
        shot();
        save();
        assertEquals(saved.getWidth(), savedPng().getWidth());
    }

    @Test
    public void freeHandStrokesOutlineAndSaveThePhotoInsideThemWithAMargin() throws Exception {
        assertTrue(cropView.tool instanceof EraseView);
        // A tap cuts nothing out, so saving then writes no picture.
        Touch.drag(cropView, 150, 150);
        // savedPng later requires exactly one file, so this save after a tap must have written
        // nothing.
        save();
        // Four points tracing the square from 100,100 to 200,200; 125,100 lies on its top edge,
        // where the red stroke is drawn.
        Touch.drag(cropView, 100, 100, 200, 100, 200, 200, 100, 200);
        Bitmap shot = shot();
        assertEquals(PHOTO, shot.getPixel(150, 150));
        assertTrue(Color.blue(shot.getPixel(20, 20)) < Color.blue(PHOTO) / 2);
        assertEquals(STROKE, shot.getPixel(125, 100));

        save();
        // The strokes span 100..200 both ways; 32 px more on each side.
        Bitmap saved = savedPng();
        // 200 − 100 = 100 px of strokes plus 2 × 32 px of margin gives 164.
        assertEquals(164, saved.getWidth());
        assertEquals(164, saved.getHeight());
        // The picture starts at 100 − 32 = 68 on screen, so the photo pixel at screen 150 is saved
        // at 150 − 68 = 82.
        assertEquals(PHOTO, saved.getPixel(50 + 32, 50 + 32));
        assertEquals(0, Color.alpha(saved.getPixel(1, 1)));
    }

    @Test
    public void choosingAnotherShapeSwitchesTheToolAndTheCurrentOneDoesNothing() {
        pick(1);
        EraseTool circle = (EraseTool) cropView.tool;
        // Picking the shape already in use must keep the very same tool object, not build a new
        // one.
        pick(1);
        assertSame(circle, cropView.tool);
        pick(2);
        assertNotSame(circle, cropView.tool);
        assertTrue(cropView.tool instanceof EraseTool);
        assertEquals(2, activity.adapter.selectedPosition);
        // Position 0 goes back to the free-hand tool.
        pick(0);
        assertTrue(cropView.tool instanceof EraseView);
    }

    void pick(int position) {
        // The item must already be laid out, since findViewHolderForAdapterPosition returns null
        // for an item it has not bound; the click also idles the looper so the next pick is
        // accepted.
        EditScreens.click(activity.cropShapeList.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The save button, and the main looper's turn after it that re-enables the debounced button. */
    void save() {
        EditScreens.click(activity.findViewById(R.id.btnCropSave));
    }

    Bitmap shot() {
        // A fresh bitmap the size of the view each time, so earlier drawings never show through.
        Bitmap shot = Bitmap.createBitmap(cropView.getWidth(), cropView.getHeight(), Bitmap.Config.ARGB_8888);
        cropView.draw(new Canvas(shot));
        return shot;
    }

    /** The one picture saved since the last call, which it removes. */
    static Bitmap savedPng() throws Exception {
        // Exactly one file must be there: a save that wrote none or two fails here.
        File[] files = new File(Environment.getExternalStorageDirectory(), "pictures/FoxCamera").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        byte[] png = Files.readAllBytes(files[0].toPath());
        // Deleted right after reading, so the next call finds only what the next save writes.
        Files.delete(files[0].toPath());
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }
}
