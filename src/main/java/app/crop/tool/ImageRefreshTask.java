/*
 * Runnable that asks the given CropRwxView to refresh its image, and does nothing when the bitmap
 * it was built with is null.
 */
package app.crop.tool;

import android.graphics.Bitmap;

import com.cccrop.ryt.CropRwxView;

public class ImageRefreshTask implements Runnable {
    public final CropRwxView view;
    public final Bitmap bitmap;

    public ImageRefreshTask(CropRwxView view, Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (bitmap != null) {
            CropRwxView.refreshImage(view);
        }
    }
}
