/*
 * Binds eight fields of SelectFoxPhotosActivity and attaches a click listener to nine views, which
 * are the same nine ids listed on its onViewClicked. Each clickable view is kept in its own field
 * so unbind can detach its listener. The constructor runs on the UI thread with the inflated root.
 * unbind may be called only once: it clears the activity's fields, then removes every listener and
 * drops the stored views.
 */
package com.albenix.foxcamera.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.view.PressedTextView;

import f.f.listeners.SelectFoxPhotosClearClickListener;
import f.f.listeners.SelectFoxPhotosCameraClickListener;
import f.f.listeners.SelectFoxPhotosCloseClickListener;
import f.f.listeners.SelectFoxPhotosDoneClickListener;
import f.f.listeners.SelectFoxPhotosPreviewClickListener;
import f.f.listeners.SelectFoxPhotosAlbumRootClickListener;
import f.f.listeners.SelectFoxPhotosSelectAlbumClickListener;
import f.f.listeners.SelectFoxPhotosAlbumToggleClickListener;
import f.f.listeners.SelectFoxPhotosSecondMenuClickListener;

public class SelectFoxPhotosActivity_ViewBinding implements Unbinder {
  public SelectFoxPhotosActivity target;

  public View doneView;

  public View previewView;

  public View rootAlbumView;

  public View selectAlbumView;

  public View albumToggleView;

  public View secondMenuView;

  public View clearView;

  public View cameraView;

  public View closeView;

  @UiThread
  public SelectFoxPhotosActivity_ViewBinding(SelectFoxPhotosActivity target, View source) {
    this.target = target;

    // Views needed only as fields, with no click handler, are fetched with findRequiredViewAsType.
    // A missing id or a wrong type throws IllegalStateException.
    target.rvPhotos = Utils.findRequiredViewAsType(source, R.id.rvPhotos, "field 'rvPhotos'", RecyclerView.class);
    View view;
    // The assignment inside the call stores the found view in view, so one reference becomes both
    // the field and the view that gets the listener.
    target.tvDone = Utils.castView(view = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'onViewClicked'"), R.id.tvDone, "field 'tvDone'", PressedTextView.class);
    doneView = view;
    view.setOnClickListener(new SelectFoxPhotosDoneClickListener(this, target));
    target.tvPreview = Utils.castView(view = Utils.findRequiredView(source, R.id.tvPreview, "field 'tvPreview' and method 'onViewClicked'"), R.id.tvPreview, "field 'tvPreview'", PressedTextView.class);
    previewView = view;
    view.setOnClickListener(new SelectFoxPhotosPreviewClickListener(this, target));
    target.rvAlbumItems = Utils.findRequiredViewAsType(source, R.id.rvAlbumItems, "field 'rvAlbumItems'", RecyclerView.class);
    target.rlRootViewAlbumItems = Utils.castView(view = Utils.findRequiredView(source, R.id.rlRootViewAlbumItems, "field 'rlRootViewAlbumItems' and method 'onViewClicked'"), R.id.rlRootViewAlbumItems, "field 'rlRootViewAlbumItems'", RelativeLayout.class);
    rootAlbumView = view;
    view.setOnClickListener(new SelectFoxPhotosAlbumRootClickListener(this, target));
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.llRootSecondMenu = Utils.findRequiredViewAsType(source, R.id.llRootSecondMenu, "field 'llRootSecondMenu'", LinearLayout.class);
    target.tvSelectAlbum = Utils.castView(view = Utils.findRequiredView(source, R.id.tvSelectAlbum, "field 'tvSelectAlbum' and method 'onViewClicked'"), R.id.tvSelectAlbum, "field 'tvSelectAlbum'", PressedTextView.class);
    selectAlbumView = view;
    view.setOnClickListener(new SelectFoxPhotosSelectAlbumClickListener(this, target));
    // From here on, views are looked up only for clicks, so they are not stored on the activity.
    // The local view is reused for each one.
    view = Utils.findRequiredView(source, R.id.tvCanagucel, "method 'onViewClicked'");
    albumToggleView = view;
    view.setOnClickListener(new SelectFoxPhotosAlbumToggleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llCutVideo, "method 'onViewClicked'");
    secondMenuView = view;
    view.setOnClickListener(new SelectFoxPhotosSecondMenuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvCutVideoCancel, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new SelectFoxPhotosClearClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.camera_layout, "method 'onViewClicked'");
    cameraView = view;
    view.setOnClickListener(new SelectFoxPhotosCameraClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.close_layout, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new SelectFoxPhotosCloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFoxPhotosActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight bound fields on the activity are set to null, so the activity's code must not
    // touch them after unbind.
    target.rvPhotos = null;
    target.tvDone = null;
    target.tvPreview = null;
    target.rvAlbumItems = null;
    target.rlRootViewAlbumItems = null;
    target.llBottom = null;
    target.llRootSecondMenu = null;
    target.tvSelectAlbum = null;

    // Every listener is removed before its view reference is dropped, so none of these views can
    // call back into the activity afterwards.
    doneView.setOnClickListener(null);
    doneView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    rootAlbumView.setOnClickListener(null);
    rootAlbumView = null;
    selectAlbumView.setOnClickListener(null);
    selectAlbumView = null;
    albumToggleView.setOnClickListener(null);
    albumToggleView = null;
    secondMenuView.setOnClickListener(null);
    secondMenuView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
