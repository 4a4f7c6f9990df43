package app.crop.tool;

import android.view.MotionEvent;

import base.util.BitmapUtil;

/**
 * Two-finger gesture: keeps the previous and current positions of the first two pointers and
 * reports each move to its listener, which reads the turn and the scale from them.
 */
public class ScaleDetector {
    public final ScaleListener listener;

    public float prevX0, prevY0, prevX1, prevY1;
    public float curX0, curY0, curX1, curY1;

    /**
     * Set by DoubleTapListener: where the last double tap was, and 1 once one happened.
     */
    public float doubleTapX, doubleTapY;
    public int doubleTapState;

    /**
     * True from the first two-finger event until a lift or cancel; onScale runs only while it is
     * set.
     */
    public boolean inProgress;

    public ScaleDetector(ScaleListener listener) {
        this.listener = listener;
    }

    /**
     * Returns whether a two-finger gesture is running, so the caller knows the event was taken.
     */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                inProgress = false;
                // fall through: a new finger starts the gesture again from where the fingers are
            case MotionEvent.ACTION_MOVE:
                // With one finger there is no pair to measure; inProgress keeps its value.
                if (event.getPointerCount() < 2) {
                    break;
                }
                prevX0 = curX0;
                prevY0 = curY0;
                prevX1 = curX1;
                prevY1 = curY1;
                curX0 = event.getX(0);
                curY0 = event.getY(0);
                curX1 = event.getX(1);
                curY1 = event.getY(1);
                if (!inProgress) {
                    // The first event of a gesture has no previous one: it counts as both.
                    prevX0 = curX0;
                    prevY0 = curY0;
                    prevX1 = curX1;
                    prevY1 = curY1;
                    inProgress = true;
                    listener.onScaleBegin(this);
                } else {
                    listener.onScale(this);
                }
                break;
            // Any finger leaving ends the gesture. If two fingers are still down, the next move
            // starts a new one.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                inProgress = false;
                break;
            default:
                break;
        }
        return inProgress;
    }

    /**
     * Distance between the fingers now over the distance at the previous event.
     */
    public float getScaleFactor() {
        // On the first event prev equals cur, so this is 1. Fingers 100 px apart that move to 150
        // px give 1.5. Fingers at one point at the previous event divide by zero.
        return BitmapUtil.getDistance(curX0, curY0, curX1, curY1)
                / BitmapUtil.getDistance(prevX0, prevY0, prevX1, prevY1);
    }

    /**
     * onScaleBegin is optional. The value onScale returns is not read here.
     */
    public static abstract class ScaleListener {
        public void onScaleBegin(ScaleDetector detector) {
        }

        public abstract boolean onScale(ScaleDetector detector);
    }
}
