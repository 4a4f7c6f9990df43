/*
 * Base class for the tools a crop view hosts. It keeps the view size, and the view's gesture
 * listeners pass scroll and scale events to it first. A false return means the tool declines the
 * event, and the view then moves its own image. By default a tool reports itself editable and not
 * rotatable, ignores single taps and declines scaling.
 */
package app.crop.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

public class CropTool {
    public int viewWidth;
    public int viewHeight;

    public CropTool(Context context, int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }

    public void saveResult(Bitmap src, Matrix imageMatrix, String path) {
        throw null;
    }

    public void onTouchDown(MotionEvent event) {
        throw null;
    }

    public void onTouchUp(MotionEvent event) {
        throw null;
    }

    public void draw(Canvas canvas) {
        throw null;
    }

    public void release() {
    }

    public void onSingleTap(MotionEvent event) {
    }

    public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX,
                            float distanceY) {
        throw null;
    }

    public boolean onScale(ScaleDetector scaleDetector) {
        return false;
    }

    public boolean isEditable() {
        return true;
    }

    public boolean isRotatable() {
        return false;
    }

    public boolean isTouched() {
        throw null;
    }
}
