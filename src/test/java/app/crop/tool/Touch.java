package app.crop.tool;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Sends real touch events to a view: one finger along points, or two fingers through positions.
 */
public class Touch {
    /**
     * One clock shared by all gestures: each starts 1000 ms after the last event and each event
     * follows the one before by 10 ms, so times always rise.
     */
    private static long time = SystemClock.uptimeMillis();

    /** One finger down at the first point, moving through the rest, up at the last. */
    public static void drag(View view, float... xy) {
        long down = time += 1000;
        send(view, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        // Pairs after the first are moves; with a single point no move is sent and the finger
        // lifts where it went down.
        for (int i = 2; i < xy.length; i += 2) {
            send(view, MotionEvent.obtain(down, time += 10, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        up(view, down, xy[xy.length - 2], xy[xy.length - 1]);
    }

    /** The first part of a drag: down and moves, no up; finish with up(). */
    public static long press(View view, float x, float y, float toX, float toY) {
        long down = time += 1000;
        send(view, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        send(view, MotionEvent.obtain(down, time += 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        return down;
    }

    public static void up(View view, long down, float x, float y) {
        send(view, MotionEvent.obtain(down, time += 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Two fingers: each step is {x0, y0, x1, y1}; the first step puts them down, the last lifts them. */
    public static void pinch(View view, float[]... steps) {
        long down = time += 1000;
        float[] first = steps[0];
        float[] last = steps[steps.length - 1];
        send(view, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, first[0], first[1], 0));
        // The second finger is pointer index 1, put in the action's index bits; its down event
        // already carries both fingers at the first step.
        send(view, two(down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), first));
        for (int i = 1; i < steps.length; i++) {
            send(view, two(down, MotionEvent.ACTION_MOVE, steps[i]));
        }
        // Lifting goes in reverse: the second finger leaves first with both still in the event,
        // then the first finger alone.
        send(view, two(down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), last));
        up(view, down, last[0], last[1]);
    }

    private static MotionEvent two(long down, int action, float[] at) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = at[i * 2];
            coords[i].y = at[i * 2 + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Two pointers, precision 1 on both axes, and zero for meta state, buttons, device, edge
        // flags, source and flags.
        return MotionEvent.obtain(down, time += 10, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static void send(View view, MotionEvent event) {
        view.dispatchTouchEvent(event);
        // The event goes back to the pool once dispatch returns, so nothing may hold on to it.
        event.recycle();
    }
}
