/*
 * One-finger gesture handling for a CropRwxView. Each scroll stores the finger position in the
 * view's touchPoint and offers the move to the active tool. The view's own image matrix is panned
 * only when there is no tool or the tool declines, and the view then redraws. A confirmed single
 * tap goes to the tool first and then to the view's click listener.
 */
package app.crop.tool;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.cccrop.ryt.CropRwxView;

public class PanGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final CropRwxView view;

    public PanGestureListener(CropRwxView view) {
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        return super.onDoubleTap(event);
    }

    @Override
    public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX,
                            float distanceY) {
        view.touchPoint[0] = event2.getX();
        view.touchPoint[1] = event2.getY();

        // A false return, such as EraseTool gives when no zone was touched, hands the drag to the
        // view.
        if (view.tool == null || !view.tool.onScroll(event1, event2, distanceX, distanceY)) {
            view.imageMatrix.postTranslate(-distanceX, -distanceY);
        }
        view.invalidate();
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (view.tool != null) {
            view.tool.onSingleTap(event);
            view.invalidate();
        }
        if (CropRwxView.getClickListener(view) != null) {
            CropRwxView.getClickListener(view).onClick(view);
        }
        return true;
    }
}
