/*
 * Image edit screen for photo frames. initData sets the title, creates the frame panel and at once
 * queues frame 0 on the shared image executor. Pressing the frame button sets edit state 1 and
 * opens the panel's popup.
 */
package com.albenix.foxcamera.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.ui.base.BaseImageEditActivity;

import app.editor.panel.PhotoFramePanel;
import app.util.EditorUtils;

import f.f.listeners.PhotoFoxFrameLoadRunnable;

/**
 * 图片框界面
 */
public class PhotoFoxFrameActivity extends BaseImageEditActivity {

  @BindView(R.id.ivPhotoFrame)
  public ImageView ivPhotoFrame;

  /**
   * 图片框面板
   */
  public PhotoFramePanel frameController;

  /**
   * Static accessor for the panel; it returns null until initData has run.
   */
  public static PhotoFramePanel getFrameController(PhotoFoxFrameActivity activity) {
    return activity.frameController;
  }

  /**
   * 开启活动界面
   * @param context
   */
  public static void start(Context context) {
    Intent starter = new Intent(context, PhotoFoxFrameActivity.class);
    context.startActivity(starter);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_photo_frame;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    titleBar.setTitle("Photo frame");
    // Created before the first load is queued and before any button press can reach showPopup.
    frameController = new PhotoFramePanel(this);
    loadFrame(0);
  }

  /**
   * 加载图片框
   * @param position
   */
  public void loadFrame(final int position) {
    // Each call replaces processingTask with the new Future. An earlier task is not cancelled
    // here; only its reference is dropped.
    processingTask = EditorUtils.imageExecutor.submit(new PhotoFoxFrameLoadRunnable(this,position));
  }

  @OnClick(R.id.btnPhotoFrame)
  public void onViewClicked() {
    // The edit state is switched before the popup is shown.
    setEditState(1);
    frameController.showPopup();
  }
}
