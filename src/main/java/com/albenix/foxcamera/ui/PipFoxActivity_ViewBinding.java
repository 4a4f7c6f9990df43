/*
 * Adds the draw view field and the pip button's click listener to the base edit-screen binding.
 * The base constructor runs first, and unbind clears this class's bindings before calling the base
 * unbind.
 */
package com.albenix.foxcamera.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.ui.base.BaseImageEditActivity_ViewBinding;
import com.albenix.foxcamera.view.BottleReoDrawView;

import f.f.listeners.PipFoxClickListener;

public class PipFoxActivity_ViewBinding extends BaseImageEditActivity_ViewBinding {
  public PipFoxActivity target;

  public View pipButtonView;

  @UiThread
  public PipFoxActivity_ViewBinding(PipFoxActivity target, View source) {
    super(target, source);

    this.target = target;

    target.bottleReoDrawView = Utils.findRequiredViewAsType(source, R.id.bottleReoDrawView, "field 'bottleReoDrawView'", BottleReoDrawView.class);
    // The button is looked up only for its click handler and is not stored on the activity.
    View view = Utils.findRequiredView(source, R.id.btnPip, "method 'onViewClicked'");
    pipButtonView = view;
    view.setOnClickListener(new PipFoxClickListener(this, target));
  }

  @Override
  public void unbind() {
    PipFoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottleReoDrawView = null;

    pipButtonView.setOnClickListener(null);
    pipButtonView = null;

    // Runs last, after this class's field and listener are cleared.
    super.unbind();
  }
}
