/*
 * Records where a double tap landed on the shared ScaleDetector and sets its doubleTapState to 1
 * for the detector to act on. The tap is always reported as handled.
 */
package app.crop.tool;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final ScaleDetector scaleDetector;

    public DoubleTapListener(ScaleDetector scaleDetector) {
        this.scaleDetector = scaleDetector;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        scaleDetector.doubleTapX = event.getX();
        scaleDetector.doubleTapY = event.getY();
        scaleDetector.doubleTapState = 1;
        return true;
    }
}
