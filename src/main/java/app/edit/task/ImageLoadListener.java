/*
 * Glide request listener that reacts once a bitmap resource arrives by posting a task to the
 * activity's handler that adds it as a sticker.
 */
package app.edit.task;

import android.graphics.Bitmap;

import app.crop.tool.NoOpRequestListener;
import com.albenix.foxcamera.ui.base.BaseImageEditActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener extends NoOpRequestListener {

  public final BaseImageEditActivity activity;

  public ImageLoadListener(BaseImageEditActivity activity) {
    this.activity = activity;
  }

  // Called once the image is loaded; the sticker is added on the activity's handler.
  @Override
  public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
      boolean isFirstResource) {
    activity.getHandler().post(new AddStickerBitmapTask(this, (Bitmap) resource));
    // Returning false lets Glide go on delivering the resource to its target as usual.
    return false;
  }

}
