/*
 * Runs on the activity handler after PipFoxLoadRunnable has fetched both images. It passes the
 * bottom bitmap first and the top bitmap second to the activity's drawing view.
 */
package f.f.listeners;

import android.graphics.Bitmap;

public class PipFoxDrawRunnable implements Runnable {

    public final PipFoxLoadRunnable host;
    public final Bitmap bottomBitmap;
    public final Bitmap topBitmap;

    public PipFoxDrawRunnable(PipFoxLoadRunnable host, Bitmap bottomBitmap, Bitmap topBitmap) {
        this.host = host;
        this.bottomBitmap = bottomBitmap;
        this.topBitmap = topBitmap;
    }

    @Override
    public void run() {
        try {
            host.activity.bottleReoDrawView.drawBitmaps(bottomBitmap, topBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
