package com.albenix.foxcamera.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;

import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the edit screen tests share: clicks, taps, waiting for background work, and the views of
 * the popups on screen.
 */
public class EditScreens {

    /**
     * A click, and the main looper's turn after it, which re-enables the debounced click listeners
     * (butterknife's one static switch); without it later clicks, in this test or the next, are dropped.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds (Glide and the image pool post to it).
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s; the main looper runs every round so posted
        // results land.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the last round, so a condition met on the final idle still
        // passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /**
     * A finger put down and lifted at x, y of the view, dispatched to it.
     */
    static void tapAt(View view, float x, float y) {
        long time = SystemClock.uptimeMillis();
        // Down and up at the same time and point, so it is a tap, not a drag.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        // Runs what the tap posted, such as a popup opening.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger put down and lifted on the middle of the view (which transforms keep in place),
     * dispatched to its window, which hands it to the view on top there.
     */
    static void tapInWindow(View view) {
        int[] at = new int[2];
        ((View) view.getParent()).getLocationInWindow(at);
        // The parent's place in the window plus the middle of the view's layout box, which is in
        // the parent's coordinates.
        tapAt(view.getRootView(), at[0] + (view.getLeft() + view.getRight()) / 2f,
                at[1] + (view.getTop() + view.getBottom()) / 2f);
    }

    /**
     * The view with this id in the newest popup window that has one.
     */
    static <T extends View> T popupView(int id) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // Newest window first, so a popup opened later wins over an older one with the same id.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        throw new AssertionError("no popup shows " + id);
    }
}
