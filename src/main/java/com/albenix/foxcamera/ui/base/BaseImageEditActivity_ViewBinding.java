/*
 * Connects a BaseImageEditActivity to its layout. The constructor looks up the image, sticker-root
 * and frame views into the activity's fields and gives each of four buttons its own click
 * listener. unbind undoes both, after which the binding cannot be used again.
 */
package com.albenix.foxcamera.ui.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.view.MaterialRewImageView;
import com.albenix.foxcamera.view.StickerReoRootView;

import app.edit.task.MaterialEditClickListener;
import app.edit.task.SaveClickListener;
import app.edit.task.SaveWatermarkClickListener;
import app.edit.task.StickerEditClickListener;

public class BaseImageEditActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null target marks a binding already
   * undone.
   */
  public BaseImageEditActivity target;

  /**
   * Each button view is kept so that unbind can take off the listener it was given.
   */
  public View materialEditView;

  public View stickerEditView;

  public View saveWatermarkView;

  public View saveView;

  @UiThread
  public BaseImageEditActivity_ViewBinding(BaseImageEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source lacks the id or the view is not of the given
    // class; the quoted text names the field in that error.
    target.materialRewImageView = Utils.findRequiredViewAsType(source, R.id.materialRewImageView, "field 'materialRewImageView'", MaterialRewImageView.class);
    target.stickerReoRootView = Utils.findRequiredViewAsType(source, R.id.stickerReoRootView, "field 'stickerReoRootView'", StickerReoRootView.class);
    target.flImageVessel = Utils.findRequiredViewAsType(source, R.id.flImageVessel, "field 'flImageVessel'", FrameLayout.class);
    View view = Utils.findRequiredView(source, R.id.btnMaterialEdit, "method 'onBaseViewClicked'");
    materialEditView = view;
    // Each listener is handed this binding and the target; all four button lookups carry the same
    // method name in their error text.
    view.setOnClickListener(new MaterialEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnStickerEdit, "method 'onBaseViewClicked'");
    stickerEditView = view;
    view.setOnClickListener(new StickerEditClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnSaveWatermark, "method 'onBaseViewClicked'");
    saveWatermarkView = view;
    view.setOnClickListener(new SaveWatermarkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onBaseViewClicked'");
    saveView = view;
    view.setOnClickListener(new SaveClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseImageEditActivity target = this.target;
    // A second unbind fails here, because target is nulled straight after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.materialRewImageView = null;
    target.stickerReoRootView = null;
    target.flImageVessel = null;

    // Each button's listener is removed before its field is nulled, since afterwards the binding
    // no longer holds the view.
    materialEditView.setOnClickListener(null);
    materialEditView = null;
    stickerEditView.setOnClickListener(null);
    stickerEditView = null;
    saveWatermarkView.setOnClickListener(null);
    saveWatermarkView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
