/*
 * Scan callback that holds the photo picker activity; SelectFoxPhotosLoadAlbumsRunnable reaches
 * the activity through this field.
 */
package f.f.listeners;

import app.photos.PhotoScanner;
import com.albenix.foxcamera.ui.SelectFoxPhotosActivity;

public class SelectFoxPhotosRefreshCallback implements PhotoScanner.ScanCallback {

    public final SelectFoxPhotosActivity activity;

    public SelectFoxPhotosRefreshCallback(SelectFoxPhotosActivity activity) {
        this.activity = activity;
    }
}
