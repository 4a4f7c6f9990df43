/*
 * Writes a bitmap as a JPEG into a pictures folder named after the app on external storage, then
 * posts a task that shares the file or confirms the save and requests a media scan. Share mode
 * reuses one fixed file name, so each share overwrites the last one. Save mode appends the current
 * time in milliseconds, so saves build up as separate files. An IOException closes the loading
 * dialog and shows a failure toast.
 */
package app.edit.task;

import android.graphics.Bitmap;
import android.os.Environment;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.ui.base.BaseImageEditActivity;

import app.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveBitmapTask implements Runnable {

  public final BaseImageEditActivity activity;
  public final boolean share;
  public final Bitmap bitmap;

  public SaveBitmapTask(BaseImageEditActivity activity, boolean share, Bitmap bitmap) {
    this.activity = activity;
    this.share = share;
    this.bitmap = bitmap;
  }

  @Override
  public void run() {
    String path = share ? Environment.getExternalStorageDirectory().getAbsolutePath() + "/pictures/"
        + activity.getString(R.string.app_name) + "/share_result.jpg"
        : Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/pictures/"
            + activity.getString(R.string.app_name)
            + "/save_result"
            + System.currentTimeMillis()
            + ".jpg";
    File file = new File(path);
    if (!file.getParentFile().exists()) {
      file.getParentFile().mkdirs();
    }
    try {
      if (!file.exists()) {
        file.createNewFile();
      }
      try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
        // Quality 100 is the highest JPEG quality; try-with-resources closes the stream before the
        // scan task is posted.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        fileOutputStream.flush();
      }
      activity.getHandler().post(new MediaScanTask(this, file, path));
      activity.dismissLoading();
    } catch (IOException e) {
      e.printStackTrace();
      activity.dismissLoading();
      ToastUtil.show("Save failed");
    }
  }

}
