package fox.camera.app.touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.callback.OffsetListener;
import com.albenix.foxcamera.view.MaterialRewImageView;
import com.albenix.foxcamera.view.StickerReoRootView;

/**
 * Drags a sticker or the image with the finger; a touched sticker comes to the front. A touch that ends where it began is a tap: a
 * sticker gets the point through onOffsetChanged, the image shows its menu there.
 */
public class StickerTouchListener implements View.OnTouchListener {
    public float downX;
    public float downY;
    public float startTranslationX;
    public float startTranslationY;
    public boolean dragged;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates, not view-local ones: the view moves under the finger
                // while dragged, so local coordinates would shift with it.
                downX = event.getRawX();
                downY = event.getRawY();
                startTranslationX = view.getTranslationX();
                startTranslationY = view.getTranslationY();
                dragged = false;
                // Only a sticker comes to the front of its root; the image stays under the stickers.
                if (view.getParent() instanceof StickerReoRootView) {
                    view.bringToFront();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once the finger passes the touch slop, the gesture stays a drag even if the
                // finger comes back to the start, so it is never a tap.
                if (Math.hypot(dx, dy) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    dragged = true;
                }
                if (dragged) {
                    // The offset is taken from the translation at down, not added up per move, so
                    // a skipped move causes no drift.
                    view.setTranslationX(startTranslationX + dx);
                    view.setTranslationY(startTranslationY + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    if (view instanceof OffsetListener) {
                        ((OffsetListener) view).onOffsetChanged(event.getRawX(), event.getRawY());
                    } else if (view instanceof MaterialRewImageView) {
                        ((MaterialRewImageView) view).showPopupAt(event.getRawX(), event.getRawY());
                    }
                }
                break;
        }
        // Consuming every event, down included, keeps the rest of the gesture coming to this view.
        return true;
    }
}
