/*
 * Runnable that closes the activity's loading dialog, which it fetches through the static
 * accessor, when run.
 */
package app.edit.task;

import com.albenix.foxcamera.ui.base.BaseActivity;

public class DismissLoadingTask implements Runnable {

  public final BaseActivity activity;

  public DismissLoadingTask(BaseActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void run() {
    BaseActivity.getLoadingDialog(activity).dismiss();
  }

}
