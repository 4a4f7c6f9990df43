package com.albenix.foxcamera.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.ui.base.BaseActivity;

import f.f.listeners.OpenMainActivityRunnable;

/**
 * 欢迎界面: shows for a short while, then opens the home screen.
 */
public class WelcomeActivity extends BaseActivity {

  @Override
  public int getLayoutId() {
    return R.layout.activity_welcome;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Opens the home screen after 1500 ms, on the main thread.
    getHandler().postDelayed(new OpenMainActivityRunnable(this), 1500);
  }
}
