package app.crop.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.cccrop.ryt.CropRwxView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropGesturesTest {
    private CropRwxView view;
    private EraseTool tool;

    /** A 100 px photo fitted into a 320 px view (scale 3.2), with a 60 px shape over its middle. */
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        view = new CropRwxView(app);
        view.layout(0, 0, 320, 320);
        view.setBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        view.refresh();
        Bitmap shape = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        shape.eraseColor(0xff000000);
        tool = new EraseTool(app, 320, 320, shape);
        view.tool = tool;
    }

    @Test
    public void gesturesOffTheShapePanZoomAndTurnThePhotoAboutTheCentre() {
        // A copy of the shape's matrix, kept to show at the end that gestures off the shape leave
        // it where it was.
        Matrix shape = new Matrix(tool.imageMatrix);
        Touch.drag(view, 20, 20, 20, 60);
        // Fitted at scale 3.2, the 100 px photo fills the 320 px view with no offset, so the 40 px
        // drag leaves a y translation of 40.
        assertEquals(40, values(view.imageMatrix)[Matrix.MTRANS_Y], 0.01);

        // Fingers 300 px apart spread to 450 (x1.5), then turn 10 degrees, then 30 more in one go.
        float[] turned10 = {160 - 221.58f, 160 - 39.07f, 160 + 221.58f, 160 + 39.07f};
        // Each finger is 225 px from the centre (half of 450): 225·cos 10° = 221.58 and 225·sin
        // 10° = 39.07; at 40°, 172.36 and 144.63.
        float[] turned40 = {160 - 172.36f, 160 - 144.63f, 160 + 172.36f, 160 + 144.63f};
        Touch.pinch(view, new float[]{10, 160, 310, 160}, new float[]{-65, 160, 385, 160}, turned10, turned40);

        float[] v = values(view.imageMatrix);
        // The scale is the length of the matrix's first column, which rotation leaves unchanged:
        // 3.2 from fitting times 1.5 from the spread.
        assertEquals(3.2 * 1.5, Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]), 0.01);
        // The 30 degree twist is dropped; the 10 degree turn is kept.
        assertEquals(10, Math.toDegrees(Math.atan2(v[Matrix.MSKEW_Y], v[Matrix.MSCALE_X])), 0.1);
        // About the view centre: the photo centre, 40 px below it before, is 60 px from it now.
        float[] centre = {50, 50};
        view.imageMatrix.mapPoints(centre);
        // The 40 px offset grows with the zoom, 40 × 1.5 = 60; the turn changes only its
        // direction.
        assertEquals(60, Math.hypot(centre[0] - 160, centre[1] - 160), 0.1);
        assertEquals(shape, tool.imageMatrix);
    }

    @Test
    public void aCornerTurnWithinFiveDegreesOfLevelSnapsBackOnRelease() {
        // 3 degrees is within the five-degree snap and comes back to 0; 20 is beyond it and stays.
        assertEquals(0, turnCorner(3), 0.1);
        assertEquals(20, turnCorner(20), 0.1);
    }

    /** Turns the shape by its corner handle, drawing before the finger lifts as the screen does. */
    private float turnCorner(double degrees) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        float[] corner = tool.cropOverlay.fittedCorners;
        double a = Math.toRadians(degrees);
        float dx = corner[4] - 160, dy = corner[5] - 160;
        float x = (float) (160 + dx * Math.cos(a) - dy * Math.sin(a));
        float y = (float) (160 + dx * Math.sin(a) + dy * Math.cos(a));
        long down = Touch.press(view, corner[4], corner[5], x, y);
        view.draw(canvas);
        Touch.up(view, down, x, y);
        view.draw(canvas);
        float rotation = tool.cropOverlay.rotation;
        // Angles just under 360 are read as small negative ones, so a level result compares near 0
        // whether it comes back as 0 or 359.9.
        return rotation > 355 ? rotation - 360 : rotation;
    }

    private static float[] values(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }
}
