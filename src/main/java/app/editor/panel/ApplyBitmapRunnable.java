package app.editor.panel;

import android.graphics.Bitmap;

import app.util.EditorUtils;

/**
 * Adds the loaded bitmap as a sticker; it is posted to the activity handler so this runs on the
 * thread the handler belongs to.
 */
public class ApplyBitmapRunnable implements Runnable {

    public final GlideBitmapListener owner;

    public final Bitmap bitmap;

    @Override
    public void run() {
        EditorUtils.addStickerImage(owner.owner.getActivity(), owner.owner.stickerRoot, bitmap);
    }

    public ApplyBitmapRunnable(GlideBitmapListener owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }
}
