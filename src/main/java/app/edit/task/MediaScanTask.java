/*
 * Posted to the activity's handler after a save. It opens the share sheet for the written file or
 * shows a success toast, then broadcasts a media-scan request.
 */
package app.edit.task;

import android.content.Intent;
import android.net.Uri;

import app.util.EditorUtils;
import app.util.ToastUtil;

import java.io.File;

public class MediaScanTask implements Runnable {

  public final SaveBitmapTask saveTask;
  public final File file;
  public final String path;

  public MediaScanTask(SaveBitmapTask saveTask, File file, String path) {
    this.saveTask = saveTask;
    this.file = file;
    this.path = path;
  }

  @Override
  public void run() {
    if (saveTask.share) {
      EditorUtils.shareImage(saveTask.activity.getContext(), file);
    } else {
      ToastUtil.show("Save success");
    }
    // The scan request is sent in both cases so the media store picks up the new file.
    saveTask.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
        Uri.parse("file://" + path)));
  }

}
