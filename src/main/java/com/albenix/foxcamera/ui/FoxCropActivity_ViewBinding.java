/*
 * Binds the crop screen: the constructor looks up cropView and cropShapeList by id and routes
 * save-button clicks through a CropImageClickListener; unbind reverses each step.
 */
package com.albenix.foxcamera.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.foxcamera.R;
import com.cccrop.ryt.CropRwxView;

import f.f.listeners.CropImageClickListener;

public class FoxCropActivity_ViewBinding implements Unbinder {
  public FoxCropActivity target;

  /**
   * Kept so that unbind can detach its click listener.
   */
  public View saveView;

  @UiThread
  public FoxCropActivity_ViewBinding(FoxCropActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is missing or the view has another
    // type.
    target.cropView = Utils.findRequiredViewAsType(source, R.id.cropView, "field 'cropView'", CropRwxView.class);
    target.cropShapeList = Utils.findRequiredViewAsType(source, R.id.cropShapeList, "field 'cropShapeList'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btnCropSave, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new CropImageClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FoxCropActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of running again.
    this.target = null;

    target.cropView = null;
    target.cropShapeList = null;

    // The listener holds both this binding and the activity; removing it means the button no
    // longer references them.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
