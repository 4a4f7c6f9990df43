/*
 * Loads both layers of one picture-in-picture item. run takes the top image URI from the
 * controller adapter at the stored position and derives the bottom URI from it. It then fetches
 * both bitmaps synchronously through Glide and posts PipFoxDrawRunnable to the activity handler.
 */
package f.f.listeners;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.albenix.foxcamera.ui.PipFoxActivity;

public class PipFoxLoadRunnable implements Runnable {

    public final PipFoxActivity activity;
    public final int position;

    public PipFoxLoadRunnable(PipFoxActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        try {
            Uri topBitmapUri = PipFoxActivity.getPipController(activity).adapter.data.get(position).uri;
            // The bottom image uses the top image's path with "pips/bottom/" for "pips/top/" and an
            // "s.png" ending
            String bottomBitmapUri = topBitmapUri.toString().replace("/pips/top/", "/pips/bottom/");
            // For example, .../pips/top/a1.png becomes .../pips/bottom/a1.png and then
            // .../pips/bottom/a1s.png; a path without a dot gives lastIndexOf -1, and substring
            // throws.
            bottomBitmapUri = bottomBitmapUri.substring(0, bottomBitmapUri.lastIndexOf(".")) + "s.png";

            // Both get calls block, so this has to run off the main thread. A failure in either
            // load skips drawing.
            final Bitmap topBitmap = Glide.with(activity.getContext())
                    .asBitmap().load(topBitmapUri).submit().get();
            final Bitmap bottomBitmap = Glide.with(activity.getContext())
                    .asBitmap().load(Uri.parse(bottomBitmapUri)).submit().get();
            activity.getHandler().post(new PipFoxDrawRunnable(this, bottomBitmap, topBitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
