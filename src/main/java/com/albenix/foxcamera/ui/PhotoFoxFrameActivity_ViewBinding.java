/*
 * Adds the frame image view and the frame button's click listener to the base edit-screen binding.
 * The base constructor runs first, so base views are bound before these. unbind clears this
 * class's bindings before handing off to the base unbind.
 */
package com.albenix.foxcamera.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.ui.base.BaseImageEditActivity_ViewBinding;

import f.f.listeners.PhotoFoxFrameClickListener;

public class PhotoFoxFrameActivity_ViewBinding extends BaseImageEditActivity_ViewBinding {
  public PhotoFoxFrameActivity target;

  public View frameButtonView;

  @UiThread
  public PhotoFoxFrameActivity_ViewBinding(PhotoFoxFrameActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivPhotoFrame = Utils.findRequiredViewAsType(source, R.id.ivPhotoFrame, "field 'ivPhotoFrame'", ImageView.class);
    // The button is looked up only for its click handler and is not stored on the activity.
    View view = Utils.findRequiredView(source, R.id.btnPhotoFrame, "method 'onViewClicked'");
    frameButtonView = view;
    view.setOnClickListener(new PhotoFoxFrameClickListener(this, target));
  }

  @Override
  public void unbind() {
    PhotoFoxFrameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhotoFrame = null;

    frameButtonView.setOnClickListener(null);
    frameButtonView = null;

    // Runs last, after this class's field and listener are cleared.
    super.unbind();
  }
}
