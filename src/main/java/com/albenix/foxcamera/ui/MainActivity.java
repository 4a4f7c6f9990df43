/*
 * Home screen with nothing to set up in initData. onViewClicked routes a card click by view id;
 * the cut-out path takes two steps, starting the picker in mode 1 and then opening FoxCropActivity
 * from onActivityResult with the returned path.
 */
package com.albenix.foxcamera.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.ui.base.BaseActivity;

/**
 * 主界面: three cards open the photo-frame editor, the picture-in-picture editor and, through the
 * picker, the cut-out screen.
 */
public class MainActivity extends BaseActivity {

  public CardView frameCard;

  public CardView pipCard;

  public CardView cutOutCard;

  /**
   * 开启活动界面
   * @param context
   */
  public static void start(Context context) {
    Intent starter = new Intent(context, MainActivity.class);
    context.startActivity(starter);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_main;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
  }

  /**
   * An id not listed below does nothing.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.cardViewShow:
        PhotoFoxFrameActivity.start(this);
        break;
      case R.id.cardViewShow2:
        PipFoxActivity.start(this);
        break;
      case R.id.cardViewShow4:
        SelectFoxPhotosActivity.startPicker(this, 1);
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The picker (request 10, mode 1) returns the chosen photo under imagePath.
    if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
      // Other request codes and cancelled picks are ignored; a result without the extra still
      // opens FoxCropActivity, with a null imagePath.
      FoxCropActivity.start(this, data.getStringExtra("imagePath"));
    }
  }
}
