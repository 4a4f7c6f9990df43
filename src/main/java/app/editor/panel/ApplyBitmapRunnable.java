/*
 * Runnable that adds one loaded bitmap as an image sticker, finding the activity and the sticker
 * root through the listener's StickerPanel; GlideBitmapListener posts it to the activity's
 * handler.
 */
package app.editor.panel;

import android.graphics.Bitmap;

import app.util.EditorUtils;

public class ApplyBitmapRunnable implements Runnable {

    public final GlideBitmapListener listener;

    public final Bitmap bitmap;

    @Override
    public void run() {
        EditorUtils.addStickerImage(listener.panel.getActivity(), listener.panel.stickerRoot, bitmap);
    }

    public ApplyBitmapRunnable(GlideBitmapListener listener, Bitmap bitmap) {
        this.listener = listener;
        this.bitmap = bitmap;
    }
}
