/*
 * Cut-out screen. start puts the path under the imagePath extra, which BaseActivity's onCreate
 * hands to handleIntent before initData runs. initData squares cropView to the screen width, fills
 * the horizontal list with the free-hand icon and then one icon per shape file, and selects item
 * 0. Each selection builds a tool at the view's size and swaps it into cropView; saving hands that
 * tool the view's bitmap and matrix.
 */
package com.albenix.foxcamera.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.ui.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.cccrop.ryt.CropRwxView;

import app.crop.tool.CropTool;
import app.crop.tool.EraseTool;
import app.crop.tool.EraseView;
import app.ui.adapters.ImageItemAdapter;
import app.util.EditorUtils;
import app.util.ToastUtil;

import f.f.listeners.FoxCropImageRequestListener;
import f.f.listeners.FoxCropItemClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 抠图界面: the photo from the intent, cut out free-hand (first list item) or with a shape from
 * assets/crop/shape.
 */
public class FoxCropActivity extends BaseActivity {

  @BindView(R.id.cropView)
  public CropRwxView cropView;

  @BindView(R.id.cropShapeList)
  public RecyclerView cropShapeList;

  public ImageItemAdapter adapter;

  public String imagePath;

  /**
   * The shape files; list item i shows shape i - 1.
   */
  public String[] shapes = new String[0];

  public static void start(Context context, String imagePath) {
    Intent starter = new Intent(context, FoxCropActivity.class);
    starter.putExtra("imagePath", imagePath);
    context.startActivity(starter);
  }

  public static Handler getHandler(FoxCropActivity activity) {
    return activity.getHandler();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_crop;
  }

  @Override
  public void handleIntent(Intent intent) {
    imagePath = intent.getStringExtra("imagePath");
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    titleBar.setTitle("Cut Out");
    // The cut-out area is a square as wide as the screen; the tools are made at that size.
    cropView.getLayoutParams().width = EditorUtils.getScreenWidth();
    cropView.getLayoutParams().height = EditorUtils.getScreenWidth();

    List<Uri> uris = new ArrayList<>();
    uris.add(EditorUtils.getAssetUri("crop/freehand.png"));
    try {
      // If listing fails, shapes stays the empty array and the list shows only the free-hand item.
      shapes = getAssets().list("crop/shape");
      for (String name : shapes) {
        // The icon for shapes[i] goes to list index i + 1, which is why selectCropItem reads
        // shapes[position - 1]; position 3, for example, opens shapes[2].
        uris.add(EditorUtils.getAssetUri("crop/shape/" + name));
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    cropShapeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    adapter = new ImageItemAdapter(uris);
    adapter.onItemClickListener = new FoxCropItemClickListener(this);
    cropShapeList.setAdapter(adapter);
    // Sets a tool up front, so cropView.tool is in place before the save button can use it.
    selectCropItem(0);

    // Glide loads in the background and delivers the bitmap to the listener instead of returning
    // it here.
    Glide.with(this).asBitmap().load(imagePath).listener(new FoxCropImageRequestListener(this)).submit();
  }

  /**
   * Item 0 cuts out free-hand; any other cuts out its shape.
   */
  public void selectCropItem(int position) {
    // Reads the width that initData wrote into the layout params, so the size is known before the
    // view has been laid out.
    int size = cropView.getLayoutParams().width;
    CropTool tool;
    if (position == 0) {
      tool = new EraseView(this, size, size);
    } else {
      // On a failed read the method returns before the swap below, so the current tool stays in
      // place and is not released.
      try (InputStream in = getAssets().open("crop/shape/" + shapes[position - 1])) {
        tool = new EraseTool(this, size, size, BitmapFactory.decodeStream(in));
      } catch (IOException e) {
        e.printStackTrace();
        return;
      }
    }
    if (cropView.tool != null) {
      cropView.tool.release();
    }
    cropView.tool = tool;
    cropView.invalidate();
  }

  /**
   * Saves the cut-out as a PNG in the same folder as the editors' pictures.
   */
  @OnClick(R.id.btnCropSave)
  public void onViewClicked() {
    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pictures/"
        + getString(R.string.app_name) + "/crop_result" + System.currentTimeMillis() + ".png";
    cropView.tool.saveResult(cropView.bitmap, cropView.imageMatrix, path);
    ToastUtil.show("Save success");
  }
}
