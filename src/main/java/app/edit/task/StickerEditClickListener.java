/*
 * ButterKnife debounced listener that routes each click it lets through, together with the clicked
 * view, to the activity's shared click handler.
 */
package app.edit.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.albenix.foxcamera.ui.base.BaseImageEditActivity;
import com.albenix.foxcamera.ui.base.BaseImageEditActivity_ViewBinding;

public class StickerEditClickListener extends DebouncingOnClickListener {

  public final BaseImageEditActivity activity;

  public StickerEditClickListener(BaseImageEditActivity_ViewBinding binding,
      BaseImageEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBaseViewClicked(view);
  }

}
