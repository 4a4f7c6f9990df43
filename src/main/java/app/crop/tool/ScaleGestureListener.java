/*
 * Two-finger handling for a CropRwxView. The active tool gets each scale event first. If there is
 * no tool or it declines, the view's matrix is rotated by the pointers' angle change and scaled by
 * the detector's factor about the view's pivot. The view redraws either way.
 */
package app.crop.tool;

import base.util.BitmapUtil;

import com.cccrop.ryt.CropRwxView;

public class ScaleGestureListener extends ScaleDetector.ScaleListener {
    public final CropRwxView view;

    public ScaleGestureListener(CropRwxView view) {
        this.view = view;
    }

    @Override
    public void onScaleBegin(ScaleDetector detector) {
    }

    @Override
    public boolean onScale(ScaleDetector detector) {
        if (view.tool == null || !view.tool.onScale(detector)) {
            float oldAngle = BitmapUtil.getAngle(detector.prevX1, detector.prevY1,
                    detector.prevX0, detector.prevY0);

            float angleDelta = BitmapUtil.getAngle(detector.curX1, detector.curY1,
                    detector.curX0, detector.curY0) - oldAngle;

            // Same 18-degree cap as in EraseTool.onScale: larger rotation deltas in one event are
            // discarded while scaling still applies.
            if (Math.abs(angleDelta) < 18) {
                view.imageMatrix.postRotate(
                        angleDelta,
                        view.pivot[0], view.pivot[1]);
            }

            float scale = detector.getScaleFactor();
            view.imageMatrix.postScale(scale, scale, view.pivot[0], view.pivot[1]);
        }
        view.invalidate();
        return true;
    }
}
