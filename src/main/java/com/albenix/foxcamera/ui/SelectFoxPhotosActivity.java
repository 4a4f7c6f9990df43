/*
 * Photo picker screen. initData builds a three-column photo grid and an album list, then starts a
 * PhotoScanner whose callback fills them. The selection lives in the static SelectedPhotos list,
 * which is shared with the adapters and cleared on destroy. startType, read from the intent, picks
 * the mode: 0 is multi-select with a minimum count, while 1 and 2 are single-select and return the
 * first selected path under different extra keys. The camera button creates a file and launches
 * capture with request code 2; onActivityResult turns the captured file into a Photo and adds it
 * to the selection.
 */
package com.albenix.foxcamera.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.photos.Photo;
import com.albenix.foxcamera.ui.base.BaseActivity;
import com.albenix.foxcamera.view.PressedTextView;

import app.photos.PhotoAdapter;
import app.photos.PhotoFolderAdapter;
import app.photos.PhotoScanner;
import app.photos.SelectedPhotos;
import app.util.ToastUtil;

import f.f.listeners.SelectFoxPhotosAlbumClickListener;
import f.f.listeners.SelectFoxPhotosAlbumHideAnimatorListener;
import f.f.listeners.SelectFoxPhotosEmptyCallback;
import f.f.listeners.SelectFoxPhotosMediaScanListener;
import f.f.listeners.SelectFoxPhotosRefreshCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 作用：相册的查看界面
 */
public class SelectFoxPhotosActivity extends BaseActivity {

  /**
   * 拿到相册照片的RecyclerView
   */
  @BindView(R.id.rvPhotos)
  public RecyclerView rvPhotos;
  /**
   * 完成按钮，点击之后代表别人可以使用你选择的图片
   */
  @BindView(R.id.tvDone)
  public PressedTextView tvDone;
  /**
   * 预览的文本按钮
   */
  @BindView(R.id.tvPreview)
  public PressedTextView tvPreview;
  /**
   * 照片文件夹列表
   */
  @BindView(R.id.rvAlbumItems)
  public RecyclerView rvAlbumItems;
  /**
   * 选择照片文件夹的根视图
   */
  @BindView(R.id.rlRootViewAlbumItems)
  public RelativeLayout rlRootViewAlbumItems;
  /**
   * 底部布局
   */
  @BindView(R.id.llBottom)
  public LinearLayout llBottom;
  /**
   * 底部的二级菜单
   */
  @BindView(R.id.llRootSecondMenu)
  public LinearLayout llRootSecondMenu;
  /**
   * 文件夹选择文本
   */
  @BindView(R.id.tvSelectAlbum)
  public PressedTextView tvSelectAlbum;

  /**
   * 拍摄的文件
   */
  public File cameraFile;
  /**
   * 拍摄照片的uri
   */
  public Uri cameraUri;
  /**
   * 设置我们能选的最大照片个数，默认是9个
   */
  public int maxSelection = 9;
  /**
   * 设置我们能选择的最小照片个数，默认两个
   */
  public int minSelection = 2;
  /**
   * 是否重新加载
   */
  public boolean shouldReload;
  /**
   * 相册的适配器
   */
  public PhotoAdapter photoAdapter;
  /**
   * 照片文件夹的适配器
   */
  public PhotoFolderAdapter albumAdapter;
  /**
   * 铺开动画
   */
  public AnimatorSet showAlbumAnimator;
  /**
   * 隐藏的动画效果
   */
  public AnimatorSet hideAlbumAnimator;
  /**
   * 扫描照片的线程
   */
  public PhotoScanner photoScanner;
  /**
   * Callback passed to photoScanner.startScan in initData; getScanCallback also returns it.
   */
  public PhotoScanner.ScanCallback scanCallback;
  /**
   * 开启照片选择界面的Type，这个不懂可以看startPicker里面的注解
   */
  public int startType;
  public String hashPrefix;
  public String hashMiddle;
  public String hashSuffix;
  /**
   * 计数器
   */
  public int counterOne;
  public int counterTwo;
  public int counterThree;

  /**
   * Refreshes the done label from the shared selection count and maxSelection; with 3 picked of 9,
   * done_button is formatted with 3 and 9. Only when the button is GONE does it become visible,
   * with a 200 ms scale-up from zero pivoting at its top-left corner. If it is already visible,
   * only the text changes.
   */
  public static void updateDoneButton(SelectFoxPhotosActivity selectFoxPhotosActivity) {
    selectFoxPhotosActivity.tvDone.setText(selectFoxPhotosActivity.getString(R.string.done_button, SelectedPhotos.getSelectedCount(), selectFoxPhotosActivity.maxSelection));

    if (selectFoxPhotosActivity.tvDone.getVisibility() == View.GONE) {
      selectFoxPhotosActivity.tvDone.setVisibility(View.VISIBLE);
      ScaleAnimation anim = new ScaleAnimation(0, 1, 0, 1);
      anim.setDuration(200);
      selectFoxPhotosActivity.tvDone.startAnimation(anim);
    }
  }


  /**
   * 界面跳转结果
   * @param requestCode
   * @param resultCode
   * @param data
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results are ignored, and only request code 2, the camera capture, is handled.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case 2:
          // The new file is passed to the media scanner, and the grid scrolls back to its top.
          scanMediaFile(this, cameraFile.getAbsolutePath());
          rvPhotos.scrollToPosition(0);
          BitmapFactory.Options options = new BitmapFactory.Options();
          // A bounds-only decode fills outWidth, outHeight and outMimeType without allocating
          // pixel memory.
          options.inJustDecodeBounds = true;
          BitmapFactory.decodeFile(cameraFile.getAbsolutePath(), options);
          // lastModified is in milliseconds and is divided by 1000 to give seconds; 1500 ms
          // becomes 1.
          Photo photo = new Photo(cameraFile.getName(), cameraFile.getAbsolutePath(), cameraFile.lastModified() / 1000, options.outWidth, options.outHeight, cameraFile.length(), readDuration(cameraFile.getAbsolutePath()), options
            .outMimeType);
          // In single-select modes the capture replaces any earlier choice; in mode 0 it is
          // appended.
          if(startType == 1 || startType == 2) {
            SelectedPhotos.selectedPhotos.clear();
          }
          SelectedPhotos.selectedPhotos.add(photo);
          break;
      }
    }
  }

  /**
   * Keeps the capture file, which the camera's result needs if the system recreates this screen.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable("cameraFile", cameraFile);
  }

  /**
   * 对传递的照片进行获取视频的Duration（时间长度）
   * @param filePath
   * @return
   */
  private long readDuration(String filePath) {
    long duration = 0;
    MediaMetadataRetriever retriever = null;
    try {
      retriever = new MediaMetadataRetriever();
      retriever.setDataSource(filePath);
      // extractMetadata returns null when the file has no duration, as for a still image.
      // parseLong then throws, and the catch leaves the duration at 0.
      duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
    } catch (Exception e) {
      duration = 0;
    } finally {
      //release MediaMetadataRetriever resource
      if (retriever != null) {
        // An error on release is swallowed, so the duration is still returned.
        try { retriever.release(); } catch (IOException ignored) { }
      }
    }
    return duration;
  }

  /**
   * 当退出活动界面的时候，会执行这个方法
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    //在删除活动界面的时候，把所有选择的图片全部清空
    SelectedPhotos.selectedPhotos.clear();
    // Stops a scan still running when the screen is destroyed; interrupt only signals the thread
    // and does not wait for it.
    Thread thread = photoScanner.scanThread;
    if (thread.isAlive()) {
      thread.interrupt();
    }
  }

  @OnClick({
    R.id.tvDone, R.id.tvSelectAlbum, R.id.tvCanagucel, R.id.llCutVideo, R.id.tvPreview, R.id.rlRootViewAlbumItems, R.id.tvCutVideoCancel, R.id.camera_layout, R.id.close_layout
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tvPreview:
        break;
      case R.id.tvDone:
        // Mode 0 only checks the minimum: with fewer than minSelection photos it shows a toast,
        // and in either case the screen stays open.
        if (startType == 0) {
          if (SelectedPhotos.getSelectedCount() < minSelection) {
            ToastUtil.show("Choose at least 2 images");
          }
          break;
        }
        Intent intent;
        if (startType == 1) {
          intent = new Intent();
          // At least one photo must be selected, because get(0) throws on an empty list.
          intent.putExtra("imagePath", SelectedPhotos.selectedPhotos.get(0).path);
          setResult(RESULT_OK, intent);
        } else if (startType == 2) {
          intent = new Intent();
          intent.putExtra("changeImagePath", SelectedPhotos.selectedPhotos.get(0).path);
          setResult(RESULT_OK, intent);
        } else {
          // Any other startType leaves the screen open without setting a result.
          break;
        }
        finish();
        break;
      case R.id.llCutVideo:
        // Toggles the second menu between VISIBLE and GONE.
        if (llRootSecondMenu.getVisibility() != View.VISIBLE) {
          llRootSecondMenu.setVisibility(View.VISIBLE);
        } else {
          llRootSecondMenu.setVisibility(View.GONE);
        }
        break;
      case R.id.rlRootViewAlbumItems:
        // Tapping the area around the album list always hides the list.
        animateAlbum(false);
        break;
      case R.id.tvCanagucel:
      case R.id.tvSelectAlbum:
        // Shows the list when its root is GONE; in any other state it hides it.
        boolean visible = rlRootViewAlbumItems.getVisibility() == View.GONE;
        animateAlbum(visible);
        break;
      case R.id.close_layout:
        // Finishes without setting a result.
        finish();
        break;
      case R.id.camera_layout:
        try {
          // The path is external storage, then /pictures/<app name>/takePhoto_<current
          // millis>_IMG.jpg, so each capture gets a new name.
          String cameraPicturePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pictures/" + getString(R.string.app_name) + "/" + "takePhoto_" + System.currentTimeMillis() + "_IMG.jpg";
          cameraFile = new File(cameraPicturePath);
          // Parent folders are created first, because createNewFile throws IOException when the
          // folder is absent.
          cameraFile.getParentFile().mkdirs();
          cameraFile.createNewFile();
          launchCamera();
        } catch (IOException e) {
          // If the file can't be created, the camera is not launched, and the user is told.
          e.printStackTrace();
          ToastUtil.show("Can't create the photo file");
        }
        break;
      case R.id.tvCutVideoCancel:
        // Empties the whole selection, hides the done and preview buttons, and rebinds every cell
        // so the grid reflects the empty selection.
        SelectedPhotos.selectedPhotos.clear();
        hideActionButtons();
        photoAdapter.notifyDataSetChanged();
        break;
    }

  }

  /**
   * 拉起数据
   * @param savedInstanceState
   */
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      // Restores the capture file saved in onSaveInstanceState, so a camera result that arrives
      // after recreation still finds it.
      cameraFile = (File) savedInstanceState.getSerializable("cameraFile");
    }
    resetState();
    titleBar.hideContent();
    SimpleItemAnimator animator = (SimpleItemAnimator) rvPhotos.getItemAnimator();
    // Turning off change animations stops the cross-fade RecyclerView plays when a cell is rebound
    // in place.
    animator.setSupportsChangeAnimations(false);
    rvPhotos.setLayoutManager(new GridLayoutManager(getContext(), 3));
    // Both adapters start with empty lists, and the scan callback supplies the data.
    photoAdapter = new PhotoAdapter(new ArrayList<>(), this);
    photoAdapter.listener = new SelectFoxPhotosEmptyCallback(this);
    photoAdapter.title = "dgag";
    photoAdapter.columnCount = 456;
    rvPhotos.setAdapter(photoAdapter);
    if (shouldReload) {
      resetState();
      ToastUtil.show(hashPrefix + hashMiddle + hashSuffix + counterOne + counterTwo + counterThree);
    }
    albumAdapter = new PhotoFolderAdapter(new ArrayList<>(), this);
    rvAlbumItems.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    rvAlbumItems.setAdapter(albumAdapter);
    albumAdapter.onItemClickListener = new SelectFoxPhotosAlbumClickListener(this);
    photoScanner = new PhotoScanner();
    scanCallback = new SelectFoxPhotosRefreshCallback(this);
    // The scan starts only after both adapters are attached to their lists.
    photoScanner.startScan(this, scanCallback);
    // Single-select modes cap the selection at one photo, so the done label shows a maximum of 1.
    if (startType == 1 || startType == 2) {
      photoAdapter.singleSelection = true;
      maxSelection = 1;
    }
  }

  /**
   * 是否进行铺开照片文件夹列表的动画
   * @param visible
   */
  public final void animateAlbum(boolean visible) {
    // Both animator sets are built on the first call and then reused, so llBottom.getTop() is read
    // only once. If the bottom bar moves later, the old offsets stay in use.
    if (showAlbumAnimator == null) {
      // Hide set: the list slides from its resting place down to the bottom bar's top in 200 ms
      // while the root fades from 1 to 0, with an accelerating interpolator. Only this set gets a
      // listener.
      ObjectAnimator translation = ObjectAnimator.ofFloat(rvAlbumItems, "translationY", 0, llBottom.getTop());
      ObjectAnimator alpha = ObjectAnimator.ofFloat(rlRootViewAlbumItems, "alpha", 1, 0);
      translation.setDuration(200);
      hideAlbumAnimator = new AnimatorSet();
      hideAlbumAnimator.addListener(new SelectFoxPhotosAlbumHideAnimatorListener(this));
      hideAlbumAnimator.setInterpolator(new AccelerateInterpolator());
      hideAlbumAnimator.play(translation).with(alpha);
      // Show set: the reverse slide over 300 ms with the root fading from 0 to 1, accelerating
      // then decelerating.
      translation = ObjectAnimator.ofFloat(rvAlbumItems, "translationY", llBottom.getTop(), 0);
      alpha = ObjectAnimator.ofFloat(rlRootViewAlbumItems, "alpha", 0, 1);
      translation.setDuration(300);
      showAlbumAnimator = new AnimatorSet();
      showAlbumAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
      showAlbumAnimator.play(translation).with(alpha);
    }
    if (visible) {
      // The root is made visible before the fade-in starts; the hide branch does not change
      // visibility here.
      rlRootViewAlbumItems.setVisibility(View.VISIBLE);
      showAlbumAnimator.start();
    } else {
      hideAlbumAnimator.start();
    }
  }

  /**
   * Static wrappers give other classes access to this activity's methods and fields.
   */
  public static void animateAlbumOf(SelectFoxPhotosActivity activity, boolean visible) {
    activity.animateAlbum(visible);
  }

  public static void hideActionButtonsOf(SelectFoxPhotosActivity activity) {
    activity.hideActionButtons();
  }

  public static PhotoFolderAdapter getAlbumAdapter(SelectFoxPhotosActivity activity) {
    return activity.albumAdapter;
  }

  public static PhotoAdapter getPhotoAdapter(SelectFoxPhotosActivity activity) {
    return activity.photoAdapter;
  }

  public static PhotoScanner getPhotoScanner(SelectFoxPhotosActivity activity) {
    return activity.photoScanner;
  }

  public static PhotoScanner.ScanCallback getScanCallback(SelectFoxPhotosActivity activity) {
    return activity.scanCallback;
  }

  @Override
  public void handleIntent(Intent intent) {
    // Keeps the current value, 0 by default, when the extra is absent.
    startType = intent.getIntExtra("startType", startType);
  }

  /**
   * 作用：创建界面对应的ID
   * @return
   */
  @Override
  public int getLayoutId() {
    return R.layout.activity_pick_photo;
  }

  /**
   * 作用：开启相册选择界面的开关
   * @param activity
   * @param startType 传递开启类型
   *                  0 代表正常开启状态
   *                  1、2 代表单选，结果分别以 imagePath、changeImagePath 返回
   */
  public static void startPicker(Activity activity, int startType) {
    // Launched for a result with request code 10. In modes 1 and 2 the result carries the path
    // under imagePath or changeImagePath.
    Intent starter = new Intent(activity, SelectFoxPhotosActivity.class);
    starter.putExtra("startType", startType);
    activity.startActivityForResult(starter, 10);
  }

  /**
   * 作用：隐藏一些操作的按钮
   */
  public final void hideActionButtons() {
    tvDone.setText(getString(R.string.done_button, SelectedPhotos.getSelectedCount(), maxSelection));
    // A single ScaleAnimation, shrinking from full size to zero toward the top-left over 200 ms,
    // is started on both buttons.
    ScaleAnimation anim = new ScaleAnimation(1, 0, 1, 0);
    anim.setDuration(200);
    tvDone.startAnimation(anim);
    tvPreview.startAnimation(anim);
    // Setting GONE is what updateDoneButton checks before it plays the scale-up again.
    tvDone.setVisibility(View.GONE);
    tvPreview.setVisibility(View.GONE);
  }

  /**
   * 作用：重置状态
   */
  public final void resetState() {
    hashPrefix = "rtt";
    hashMiddle = "tf";
    hashSuffix = "o";
    shouldReload = false;
    counterOne++;
    counterTwo++;
    counterThree++;
  }


  /**
   * 开启相机界面
   */
  public final void launchCamera() {
    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // Android 7.0 及以上使用 FileProvider 生成 Uri
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // The authority is the package name plus ".fileProvider" and must match a provider declared
      // in the manifest, or getUriForFile throws IllegalArgumentException.
      cameraUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileProvider", cameraFile);
      takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    } else {
      cameraUri = Uri.fromFile(cameraFile);
    }
    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
    // Request code 2 is the one onActivityResult handles.
    startActivityForResult(takePictureIntent, 2);
  }

  public void scanMediaFile(Context context, String filePath) {
    try {
      // A null MIME type array lets the scanner infer the type from the file extension, and the
      // listener receives the scan's completion.
      MediaScannerConnection.scanFile(context, new String[]{
        filePath
      }, null, new SelectFoxPhotosMediaScanListener(this));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
