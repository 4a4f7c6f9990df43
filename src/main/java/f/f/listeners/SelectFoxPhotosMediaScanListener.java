/*
 * When the system media scanner reports a file as scanned, this starts a new photo scan on the
 * activity with the activity's scan callback, so the picker reads its folders again.
 */
package f.f.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.albenix.foxcamera.ui.SelectFoxPhotosActivity;

public class SelectFoxPhotosMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final SelectFoxPhotosActivity activity;

    public SelectFoxPhotosMediaScanListener(SelectFoxPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        SelectFoxPhotosActivity.getPhotoScanner(this.activity).startScan(this.activity, SelectFoxPhotosActivity.getScanCallback(this.activity));
    }
}
