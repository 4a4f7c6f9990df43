/*
 * Loads the frame image for one adapter position and shows it. run reads the URI from the frame
 * controller's adapter and waits on Glide for the decoded bitmap, then posts
 * PhotoFoxFrameSetBitmapRunnable to the activity handler.
 */
package f.f.listeners;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.albenix.foxcamera.ui.PhotoFoxFrameActivity;

public class PhotoFoxFrameLoadRunnable implements Runnable{

    public final PhotoFoxFrameActivity activity;
    public final int position;

    public PhotoFoxFrameLoadRunnable(PhotoFoxFrameActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            Uri frameUri = PhotoFoxFrameActivity.getFrameController(activity).adapter.data.get(position).uri;
            // submit().get() blocks until decoding ends, so run has to execute off the main
            // thread.
            Bitmap bitmap = Glide.with(activity.getContext())
                    .asBitmap().load(frameUri).submit().get();
            activity.getHandler().post(new PhotoFoxFrameSetBitmapRunnable(this, bitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
