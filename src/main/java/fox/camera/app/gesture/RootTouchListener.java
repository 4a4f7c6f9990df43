package fox.camera.app.gesture;

import android.view.MotionEvent;
import android.view.View;

import com.albenix.foxcamera.view.StickerReoRootView;

/**
 * A touch on the sticker root itself, outside every sticker, deactivates the stickers and goes on
 * to the views below (the image).
 */
public class RootTouchListener implements View.OnTouchListener {
    public final StickerReoRootView root;

    public RootTouchListener(StickerReoRootView root) {
        this.root = root;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the first finger down deactivates; later moves and ups of the same gesture change
        // nothing here.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            root.deactivateChildren();
        }
        // Returning false leaves the touch unconsumed, so it is still offered to the view's own
        // handler and to the views below.
        return false;
    }
}
