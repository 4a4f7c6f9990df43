package app.crop.tool;

import android.graphics.Bitmap;

/**
 * Holds the handle icons that every CropOverlay shares.
 */
public class BitmapCache {
    public static BitmapCache instance;

    public Bitmap zoomBitmap;
    public Bitmap rotateBitmap;

    /**
     * Not synchronized, so two threads calling at once can each make an instance.
     */
    public static BitmapCache getInstance() {
        if (instance == null) {
            instance = new BitmapCache();
        }
        return instance;
    }
}
