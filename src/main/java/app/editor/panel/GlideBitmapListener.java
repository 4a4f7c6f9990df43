/*
 * Glide callback for StickerPanel.loadSticker. On success it posts an ApplyBitmapRunnable to the
 * activity's handler, so the sticker is added there; on failure it does nothing.
 */
package app.editor.panel;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.albenix.foxcamera.ui.base.BaseActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideBitmapListener implements RequestListener {

    // 持有外部对象的引用
    public final StickerPanel panel;

    public GlideBitmapListener(StickerPanel panel) {
        this.panel = panel;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its normal failure handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast holds because loadSticker requests asBitmap(), and the host activity must be a
        // BaseActivity for the handler lookup.
        Bitmap bitmap = (Bitmap)resource;

        // 在消息处理主线程添加贴图
        ((BaseActivity)panel.getActivity()).getHandler().post(new ApplyBitmapRunnable(this, bitmap));

        return false;
    }
}
