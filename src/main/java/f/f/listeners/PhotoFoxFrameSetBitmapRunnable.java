/*
 * Runs on the frame activity's handler and puts the bitmap loaded by PhotoFoxFrameLoadRunnable
 * into the photo-frame image view, printing any exception.
 */
package f.f.listeners;

import android.graphics.Bitmap;

public class PhotoFoxFrameSetBitmapRunnable implements Runnable {

    public final PhotoFoxFrameLoadRunnable host;
    public final Bitmap bitmap;

    public PhotoFoxFrameSetBitmapRunnable(PhotoFoxFrameLoadRunnable host, Bitmap bitmap) {
        this.host = host;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try {
            host.activity.ivPhotoFrame.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
