/*
 * ButterKnife debounced click listener that forwards each accepted click, with the clicked view,
 * to the activity's shared click handler.
 */
package app.edit.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.albenix.foxcamera.ui.base.BaseImageEditActivity;
import com.albenix.foxcamera.ui.base.BaseImageEditActivity_ViewBinding;

public class SaveClickListener extends DebouncingOnClickListener {

  public final BaseImageEditActivity activity;

  public SaveClickListener(BaseImageEditActivity_ViewBinding binding, BaseImageEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBaseViewClicked(view);
  }

}
