package app.editor.panel;

import android.graphics.Bitmap;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.albenix.foxcamera.ui.base.BaseActivity;

import f.b.a.c.b.A;
import f.b.a.c.a_2;
import f.b.a.g.a.h_2;
import f.b.a.g.g_2;

public class GlideBitmapListener implements g_2 {

    // 持有外部对象的引用
    public final StickerPanel owner;

    public GlideBitmapListener(StickerPanel owner) {
        this.owner = owner;
    }

    @Override
    public boolean a(@Nullable A e, Object model, h_2 target, boolean isFirstResource) {
        // Returning false lets Glide handle a failed load itself; nothing is added.
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, h_2 target, a_2 dataSource, boolean isFirstResource) {
        // Assumes the request loads a Bitmap.
        Bitmap bitmap = (Bitmap)resource;

        // 在消息处理主线程添加贴图
        BaseActivity activity = (BaseActivity)owner.i();
        Handler handler = activity.getHandler();
        handler.post(new ApplyBitmapRunnable(this, bitmap));

        // Returning false lets Glide go on delivering the resource to its target.
        return false;
    }
}
