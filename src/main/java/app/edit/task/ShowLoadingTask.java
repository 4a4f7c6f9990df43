/*
 * Runnable that shows the activity's loading dialog, fetched through the static accessor, when
 * run.
 */
package app.edit.task;

import com.albenix.foxcamera.ui.base.BaseActivity;

public class ShowLoadingTask implements Runnable {

  public final BaseActivity activity;

  public ShowLoadingTask(BaseActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void run() {
    BaseActivity.getLoadingDialog(activity).show();
  }

}
