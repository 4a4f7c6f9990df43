/*
 * Puts a loaded bitmap into the crop activity's crop view and redraws it;
 * FoxCropImageRequestListener posts it to the activity handler once loading finishes.
 */
package f.f.listeners;

import android.graphics.Bitmap;

public class FoxCropBitmapRunnable implements Runnable {

    public final FoxCropImageRequestListener host;
    public final Bitmap bitmap;

    public FoxCropBitmapRunnable(FoxCropImageRequestListener host, Bitmap bitmap) {
        this.host = host;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try {
            this.host.activity.cropView.setBitmap(this.bitmap);
            // refresh must follow setBitmap so the view redraws with the new image; any exception
            // is printed and swallowed.
            this.host.activity.cropView.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
