/*
 * Runnable body of a scan thread: it empties the folder names, folders and allPhotos, runs the
 * scan, then, if a callback was given, posts album loading to the activity's content view so it
 * runs on the UI thread.
 */
package app.photos;

import android.content.Context;

import f.f.listeners.SelectFoxPhotosLoadAlbumsRunnable;
import f.f.listeners.SelectFoxPhotosRefreshCallback;

public class ScanTask implements Runnable {
    public final PhotoScanner scanner;
    public final Context context;
    public final PhotoScanner.ScanCallback callback;

    public ScanTask(PhotoScanner scanner, Context context, PhotoScanner.ScanCallback callback) {
        this.scanner = scanner;
        this.context = context;
        this.callback = callback;
    }


    @Override
    public void run() {

        PhotoScanner.getFolderNames(scanner).clear();
        PhotoScanner.folders.clear();
        PhotoScanner.allPhotos.clear();

        PhotoScanner.runScan(scanner, context);

        if (callback != null) {
            // The callback must be a SelectFoxPhotosRefreshCallback; any other type fails this
            // cast.
            SelectFoxPhotosRefreshCallback refreshCallback = (SelectFoxPhotosRefreshCallback) callback;
            refreshCallback.activity.getContentView().post(new SelectFoxPhotosLoadAlbumsRunnable(refreshCallback));
        }
    }
}
