/*
 * Shared base of the edit screens. Subclasses assign the image view, sticker root and vessel
 * before use, since nothing here does. Image work runs on EditorUtils.imageExecutor: saving draws
 * the vessel on the calling thread and hands the bitmap to SaveBitmapTask, and a picked
 * replacement goes to LoadImageTask, while a plain picked photo is loaded by Glide. The loading
 * dialog is shown and hidden by posting to the main handler, so showLoading and dismissLoading can
 * be called from any thread.
 */
package com.albenix.foxcamera.ui.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.albenix.foxcamera.R;
import com.albenix.foxcamera.ui.SelectFoxPhotosActivity;
import com.albenix.foxcamera.view.MaterialRewImageView;
import com.albenix.foxcamera.view.StickerReoRootView;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.concurrent.Future;

import app.edit.task.DismissLoadingTask;
import app.edit.task.ImageLoadListener;
import app.edit.task.LoadImageTask;
import app.edit.task.SaveBitmapTask;
import app.edit.task.ShowLoadingTask;
import app.editor.panel.StickerPanel;
import app.editor.panel.TextStickerPanel;
import app.util.EditorUtils;

/**
 * The edit screens: the photo in flImageVessel with the stickers over it, the four edit buttons,
 * the picker's results and saving or sharing what the screen shows.
 */
public abstract class BaseImageEditActivity extends BaseActivity {

    public MaterialRewImageView materialRewImageView;
    public StickerReoRootView stickerReoRootView;
    public FrameLayout flImageVessel;
    /**
     * The newest image task handed to EditorUtils.imageExecutor.
     */
    public Future<?> processingTask;
    public int editState;
    public int mode;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Subclasses overriding initData must call this to get the share button; a title bar
        // without an image_share view gives findViewById null here.
        if (titleBar != null) {
            titleBar.findViewById(R.id.image_share).setOnClickListener(v -> save(true));
            titleBar.findViewById(R.id.image_share).setVisibility(View.VISIBLE);
        }
    }

    public void setViewSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        // Setting the params back makes the view request a new layout; editing them in place alone
        // would not.
        view.setLayoutParams(params);
    }

    /**
     * Shows a newly loaded photo; blurred is its blurred copy, for screens that draw a backdrop.
     * The edit menu of the photo before is dropped, so the next filter starts from this one.
     */
    public void showBitmap(Bitmap bitmap, Bitmap blurred) {
        materialRewImageView.menuPanel = null;
        materialRewImageView.setImageBitmap(bitmap);
    }

    public void setEditState(int editState) {
        this.editState = editState;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void showLoading() {
        // Both post to the main handler, so calls from any thread run on the main thread in the
        // order they were made.
        getHandler().post(new ShowLoadingTask(this));
    }

    public void dismissLoading() {
        getHandler().post(new DismissLoadingTask(this));
    }

    public void onBaseViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnMaterialEdit:
                // The picked photo comes back through onActivityResult below.
                SelectFoxPhotosActivity.startPicker(this, 2);
                break;
            case R.id.btnStickerEdit:
                new StickerPanel(this, stickerReoRootView).showPopup();
                break;
            case R.id.btnSaveWatermark:
                new TextStickerPanel(this, stickerReoRootView).showPopup();
                break;
            case R.id.btnSave:
                save(false);
                break;
        }
    }

    /**
     * Saves what the image area shows, stickers and frame included, and shares it when asked.
     */
    public void save(boolean share) {
        // Runs before the drawing below, so the stickers are captured in their deactivated state.
        stickerReoRootView.deactivateChildren();
        // Sized to the vessel's current layout; before layout its width or height is 0 and
        // createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(flImageVessel.getWidth(), flImageVessel.getHeight(),
                Bitmap.Config.ARGB_8888);
        flImageVessel.draw(new Canvas(bitmap));
        showLoading();
        // Replaces any earlier future without cancelling it.
        processingTask = EditorUtils.imageExecutor.submit(new SaveBitmapTask(this, share, bitmap));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results (request 10) that were accepted and carry data go on.
        if (requestCode != 10 || resultCode != RESULT_OK || data == null) {
            return;
        }
        String imagePath = data.getStringExtra("imagePath");
        if (imagePath != null) {
            Glide.with(this).asBitmap().load(imagePath).listener(new ImageLoadListener(this)).submit();
        }
        String changeImagePath = data.getStringExtra("changeImagePath");
        // Both extras are checked independently, so a result carrying both starts both loads; only
        // this one shows the loading dialog.
        if (changeImagePath != null) {
            showLoading();
            processingTask = EditorUtils.imageExecutor.submit(
                    new LoadImageTask(this, Uri.fromFile(new File(changeImagePath))));
        }
    }
}
