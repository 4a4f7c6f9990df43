/*
 * Carries a loaded bitmap to the activity's handler, then passes it with the listener's activity
 * context and sticker root view to the sticker-adding helper.
 */
package app.edit.task;

import android.graphics.Bitmap;

import app.util.EditorUtils;

public class AddStickerBitmapTask implements Runnable {

  public final ImageLoadListener listener;
  public final Bitmap bitmap;

  public AddStickerBitmapTask(ImageLoadListener listener, Bitmap bitmap) {
    this.listener = listener;
    this.bitmap = bitmap;
  }

  @Override
  public void run() {
    EditorUtils.addStickerImage(listener.activity.getContext(),
        listener.activity.stickerReoRootView, bitmap);
  }

}
