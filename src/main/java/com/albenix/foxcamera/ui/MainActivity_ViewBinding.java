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
   * The activity these views were bound into. It is set to null by unbind, and that null is how a
   * second unbind is detected.
   */
  public MainActivity target;

  /**
   * The raw view references are kept so unbind can detach their click listeners after the target's
   * fields are cleared.
   */
  public View cardView1View;

  public View cardView2View;

  public View cardView4View;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // appears in that error. castView then checks that the view is a CardView.
    target.cardView1 = Utils.castView(view = Utils.findRequiredView(source, R.id.cardViewShow, "field 'cardView1' and method 'onViewClicked'"), R.id.cardViewShow, "field 'cardView1'", CardView.class);
    cardView1View = view;
    view.setOnClickListener(new MainActivityFrameCardClickListener(this, target));
    target.cardView2 = Utils.castView(view = Utils.findRequiredView(source, R.id.cardViewShow2, "field 'cardView2' and method 'onViewClicked'"), R.id.cardViewShow2, "field 'cardView2'", CardView.class);
    cardView2View = view;
    view.setOnClickListener(new MainActivityPipCardClickListener(this, target));
    target.cardView4 = Utils.castView(view = Utils.findRequiredView(source, R.id.cardViewShow4, "field 'cardView4' and method 'onViewClicked'"), R.id.cardViewShow4, "field 'cardView4'", CardView.class);
    cardView4View = view;
    view.setOnClickListener(new MainActivityCutOutCardClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Each binding can be released only once. A second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView1 = null;
    target.cardView2 = null;
    target.cardView4 = null;

    // Detaching the listeners drops their references to this binding and the activity.
    cardView1View.setOnClickListener(null);
    cardView1View = null;
    cardView2View.setOnClickListener(null);
    cardView2View = null;
    cardView4View.setOnClickListener(null);
    cardView4View = null;
  }
}
