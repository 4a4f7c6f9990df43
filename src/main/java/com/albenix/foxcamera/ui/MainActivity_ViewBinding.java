/*
 * Binds three card views from MainActivity's layout to its fields and gives each a click listener;
 * unbind undoes both. The constructor runs on the UI thread with the inflated root as source.
 * unbind may run only once, and afterwards the binding holds no views.
 */
package com.albenix.foxcamera.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albenix.foxcamera.R;

import f.f.listeners.MainActivityFrameCardClickListener;
import f.f.listeners.MainActivityPipCardClickListener;
import f.f.listeners.MainActivityCutOutCardClickListener;

/**
 * 界面绑定类
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected and rejected.
   */
  public MainActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the same holds for the other two view
   * fields.
   */
  public View frameCardView;

  public View pipCardView;

  public View cutOutCardView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    // The assignment inside the call stores the found view in view, so one reference is cast into
    // the field and then given the listener. A missing id or a view that is not a CardView throws
    // IllegalStateException.
    target.frameCard = Utils.castView(view = Utils.findRequiredView(source, R.id.cardViewShow, "field 'frameCard' and method 'onViewClicked'"), R.id.cardViewShow, "field 'frameCard'", CardView.class);
    frameCardView = view;
    view.setOnClickListener(new MainActivityFrameCardClickListener(this, target));
    target.pipCard = Utils.castView(view = Utils.findRequiredView(source, R.id.cardViewShow2, "field 'pipCard' and method 'onViewClicked'"), R.id.cardViewShow2, "field 'pipCard'", CardView.class);
    pipCardView = view;
    view.setOnClickListener(new MainActivityPipCardClickListener(this, target));
    target.cutOutCard = Utils.castView(view = Utils.findRequiredView(source, R.id.cardViewShow4, "field 'cutOutCard' and method 'onViewClicked'"), R.id.cardViewShow4, "field 'cutOutCard'", CardView.class);
    cutOutCardView = view;
    view.setOnClickListener(new MainActivityCutOutCardClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners are detached, so later reads of these cards on the
    // activity see null.
    target.frameCard = null;
    target.pipCard = null;
    target.cutOutCard = null;

    frameCardView.setOnClickListener(null);
    frameCardView = null;
    pipCardView.setOnClickListener(null);
    pipCardView = null;
    cutOutCardView.setOnClickListener(null);
    cutOutCardView = null;
  }
}
