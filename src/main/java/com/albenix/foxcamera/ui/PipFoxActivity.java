/*
 * Picture-in-picture edit screen. initData makes the image container a square as wide as the
 * screen, creates the panel, starts a Glide bitmap request for an asset image, and queues entry 0
 * on the image executor. showBitmap sizes the image view to the incoming bitmap, hands both
 * bitmaps to the base class, and then gives the blurred one to the draw view. The pip button opens
 * the panel's popup.
 */
package com.albenix.foxcamera.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.ui.base.BaseImageEditActivity;
import com.albenix.foxcamera.view.BottleReoDrawView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.editor.panel.PipPanel;
import app.util.EditorUtils;

import f.f.listeners.PipFoxBitmapRequestListener;
import f.f.listeners.PipFoxLoadRunnable;

/**
 * 画中画界面
 */
public class PipFoxActivity extends BaseImageEditActivity {

  @BindView(R.id.bottleReoDrawView)
  public BottleReoDrawView bottleReoDrawView;

  public PipPanel pipController;

  public static PipPanel getPipController(PipFoxActivity activity) {
    return activity.pipController;
  }

  public static void start(Context context) {
    Intent starter = new Intent(context, PipFoxActivity.class);
    context.startActivity(starter);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_pip;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    titleBar.setTitle("Picture in Picture");
    // Width and height both take the screen width. For example, a 1080 px wide screen gives a 1080
    // x 1080 container.
    setViewSize(flImageVessel, EditorUtils.getScreenWidth(), EditorUtils.getScreenWidth());
    pipController = new PipPanel(this);
    // The request is built from this activity. The asset URI is set and
    // PipFoxBitmapRequestListener is attached, and only then is submit() called. The listener has to
    // be in place before submit() runs.
    RequestBuilder<Bitmap> bitmapRequest = Glide.with(this).asBitmap();
    bitmapRequest.load(EditorUtils.getAssetUri("empty_img.png"));
    bitmapRequest.listener(new PipFoxBitmapRequestListener(this));
    // submit() runs the request without a target view, so the result reaches this activity only
    // through the listener.
    bitmapRequest.submit();
    // The asset request and this load run independently, and nothing here orders which one
    // finishes first.
    loadPip(0);
  }

  @Override
  public void showBitmap(Bitmap bitmap, Bitmap blurred) {
    // The view takes the bitmap's pixel size before the base class displays it; an 800 x 600
    // bitmap gives an 800 x 600 view.
    setViewSize(materialRewImageView, bitmap.getWidth(), bitmap.getHeight());
    super.showBitmap(bitmap, blurred);
    bottleReoDrawView.setFitBitmap(blurred);
  }

  /**
   * 加载画中画
   * @param position
   */
  public final void loadPip(int position) {
    // Each call replaces processingTask with the new Future without cancelling the earlier one.
    processingTask = EditorUtils.imageExecutor.submit(new PipFoxLoadRunnable(this,position));
  }

  @OnClick(R.id.btnPip)
  public void onViewClicked(View view) {
    // Only btnPip is bound to this handler, so the default branch never does anything.
    switch (view.getId()) {
      case R.id.btnPip:
        pipController.showPopup();
        break;
      default:
        break;
    }
  }
}
