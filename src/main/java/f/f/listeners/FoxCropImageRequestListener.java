/*
 * Receives the finished image load for the crop screen and passes the bitmap to the activity's
 * handler, where FoxCropBitmapRunnable sets it on the crop view.
 */
package f.f.listeners;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import app.crop.tool.NoOpRequestListener;
import com.albenix.foxcamera.ui.FoxCropActivity;

public class FoxCropImageRequestListener extends NoOpRequestListener {

    public final FoxCropActivity activity;

    public FoxCropImageRequestListener(FoxCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

        final Bitmap bitmap = (Bitmap) resource;

        FoxCropActivity.getHandler(this.activity).post(new FoxCropBitmapRunnable(this, bitmap));
        // Returning false tells Glide the event was not consumed, so it still delivers the
        // resource to the target.
        return false;
    }
}
