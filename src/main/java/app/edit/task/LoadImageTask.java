package app.edit.task;

import android.graphics.Bitmap;
import android.net.Uri;

import b.x.ja;

import com.albenix.foxcamera.ui.base.BaseImageEditActivity;

import app.util.EditorUtils;
import f.b.a.c_2;
import f.b.a.k;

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
      k<Bitmap> builder = c_2.d(activity.getContext()).a();
      builder.a(uri);
      // The first argument is the screen width in pixels, and the second is 0.
      Bitmap bitmap = builder.c(EditorUtils.getScreenWidth(), 0).get();
      Bitmap blurred = ja.a(bitmap, 25, false);
      // Both bitmaps reach the activity only through its handler.
      activity.getHandler().post(new ApplyBlurTask(this, bitmap, blurred));
    } catch (Exception e) {
      // A failure is only printed, so nothing is posted and the activity gets no bitmaps.
      e.printStackTrace();
    }
  }

}
