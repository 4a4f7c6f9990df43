/*
 * Glide request listener for the picture-in-picture screen. On success it hands the decoded bitmap
 * to the activity's drawing view. On failure it does nothing and leaves error handling to Glide.
 */
package f.f.listeners;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.albenix.foxcamera.ui.PipFoxActivity;

public class PipFoxBitmapRequestListener implements RequestListener {

    public final PipFoxActivity activity;

    public PipFoxBitmapRequestListener(PipFoxActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target,
            boolean isFirstResource) {
        // Returning false leaves the failure to Glide's normal handling, such as an error
        // placeholder on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target,
            DataSource dataSource,
            boolean isFirstResource) {
        // The cast expects a bitmap request; any other resource type throws ClassCastException
        // here, before the try block.
        final Bitmap bitmap = (Bitmap) resource;
        try {
            activity.bottleReoDrawView.setBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning false lets Glide also deliver the bitmap to the target.
        return false;
    }
}
