package fox.camera.app.touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.callback.OffsetListener;
import com.albenix.foxcamera.view.MaterialRewImageView;

/**
 * Drags a sticker or the image with the finger. A touch that ends where it began is a tap: a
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
                downX = event.getRawX();
                downY = event.getRawY();
                startTranslationX = view.getTranslationX();
                startTranslationY = view.getTranslationY();
                dragged = false;
                view.bringToFront();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (Math.hypot(dx, dy) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    dragged = true;
                }
                if (dragged) {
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
        return true;
    }
}
