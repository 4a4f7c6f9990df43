/*
 * Loads a URI as a bitmap on the calling thread, blurs it, and posts both bitmaps to the
 * activity's handler for display. Any exception closes the loading dialog and shows a failure
 * toast instead.
 */
package app.edit.task;

import android.graphics.Bitmap;
import android.net.Uri;

import base.util.BitmapUtil;

import com.albenix.foxcamera.ui.base.BaseImageEditActivity;

import app.util.EditorUtils;
import app.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class LoadImageTask implements Runnable {

  public final BaseImageEditActivity activity;
  public final Uri uri;

  public LoadImageTask(BaseImageEditActivity activity, Uri uri) {
    this.activity = activity;
    this.uri = uri;
  }

  @Override
  public void run() {
    try {
      RequestBuilder<Bitmap> builder = Glide.with(activity.getContext()).asBitmap();
      builder.load(uri);
      // get() blocks until Glide finishes, so run must be called off the main thread, for example
      // on a background executor.
      Bitmap bitmap = builder.submit(EditorUtils.getScreenWidth(), 0).get();
      Bitmap blurred = BitmapUtil.blur(bitmap, 25, false);
      activity.getHandler().post(new ApplyBlurTask(this, bitmap, blurred));
    } catch (Exception e) {
      // A failure posts no bitmaps; the loading dialog goes and the user is told.
      e.printStackTrace();
      activity.dismissLoading();
      ToastUtil.show("Load failed");
    }
  }

}
