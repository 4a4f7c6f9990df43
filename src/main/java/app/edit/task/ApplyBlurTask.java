/*
 * Posted to the activity's handler after a background load; shows the original and blurred bitmaps
 * together, then closes the loading dialog.
 */
package app.edit.task;

import android.graphics.Bitmap;

public class ApplyBlurTask implements Runnable {

  public final LoadImageTask loadTask;
  public final Bitmap original;
  public final Bitmap blurred;

  public ApplyBlurTask(LoadImageTask loadTask, Bitmap original, Bitmap blurred) {
    this.loadTask = loadTask;
    this.original = original;
    this.blurred = blurred;
  }

  @Override
  public void run() {
    loadTask.activity.showBitmap(original, blurred);
    loadTask.activity.dismissLoading();
  }

}
