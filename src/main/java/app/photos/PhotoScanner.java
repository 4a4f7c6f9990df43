/*
 * Queries MediaStore's external files table for non-empty images and videos, newest first. Each
 * usable row becomes a Photo, which is added to allPhotos and to a list keyed by its parent
 * directory's name. folders and allPhotos are static and shared by every scanner, while
 * folderNames belongs to each instance. startScan runs the scan on a new thread through ScanTask,
 * which empties all three collections first. scanPhotos reads scanThread, so it needs startScan to
 * have set that field.
 */
package app.photos;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.albenix.foxcamera.MyApplication;
import com.albenix.foxcamera.R;
import com.albenix.foxcamera.photos.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PhotoScanner {

    /**
     * Parent directory names in first-seen order, used to tell whether a folder list exists yet.
     */
    public List<String> folderNames = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order, so the "all" entry stays first and other folders follow
     * the order in which their newest item appeared.
     */
    public static LinkedHashMap<String, List<Photo>> folders = new LinkedHashMap<>();
    public static List<Photo> allPhotos = new ArrayList<>();

    public boolean includeGifs;
    public boolean includeVideos;

    public Thread scanThread;

    public static List<String> getFolderNames(PhotoScanner scanner) {
        return scanner.folderNames;
    }

    public static void runScan(PhotoScanner scanner, Context context) {
        scanner.scanPhotos(context);
    }

    public LinkedHashMap<String, List<Photo>> getFolders() {
        return folders;
    }

    public final void scanPhotos(Context context) {

        Uri filesUri = MediaStore.Files.getContentUri("external");

        // The two placeholders are filled from arg, which keeps images and videos and drops
        // zero-size rows.
        String selection = "(media_type=? OR media_type=?) AND _size>0";
        String[] arg = { String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) };

        String sort = MediaStore.Images.ImageColumns.DATE_MODIFIED +" DESC";

        String[] columns = {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.WIDTH,
                MediaStore.Files.FileColumns.HEIGHT,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DURATION
        };

        Cursor cursor = context.getContentResolver()
                .query(filesUri, columns, selection, arg, sort);

        // the "all" folder holds every scanned item
        folders.put(MyApplication.instance.getString(R.string.all), allPhotos);

        if (cursor != null) {
            while (cursor.moveToNext()) {

                // An interrupt stops the scan between rows; photos added so far stay in the shared
                // collections, and ScanTask still posts its callback.
                if (scanThread.isInterrupted()) {
                    cursor.close();
                    return;
                }

                int displayNameCol = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DISPLAY_NAME);
                int dataCol = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                int timeModifiedCol = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED);
                int mimeTypeCol = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE);
                int fileSizeCol = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
                int durationCol = cursor.getColumnIndex(MediaStore.Files.FileColumns.DURATION);

                // Width and height columns are only looked up on API 18 and later; below that the
                // -1 indexes are never read, because the same check guards the reads.
                int widthCol = -1;
                int heightCol = -1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    widthCol = cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH);
                    heightCol = cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT);
                }

                String path = cursor.getString(dataCol);

                String displayName = cursor.getString(displayNameCol);
                long timeModified = cursor.getLong(timeModifiedCol);
                String mimeType = cursor.getString(mimeTypeCol);
                long size = cursor.getLong(fileSizeCol);
                long duration = cursor.getLong(durationCol);

                if (TextUtils.isEmpty(path) || TextUtils.isEmpty(mimeType))
                    continue;

                // With includeGifs false, a path ending in "gif" or a MIME type such as
                // "image/gif" is skipped; with includeVideos false, any MIME type containing
                // "video" is skipped.
                boolean isVideo = mimeType.contains("video");
                if ((!includeVideos && isVideo)
                        || (!includeGifs && (path.endsWith("gif") || mimeType.endsWith("gif"))))
                    continue;

                int width = 0;
                int height = 0;

                // Videos keep a width and height of 0.
                if (!isVideo && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    width = cursor.getInt(widthCol);
                    height = cursor.getInt(heightCol);
                }

                File file = new File(path);

                // Rows whose path is missing on disk or is not a regular file are dropped before a
                // Photo is built.
                if (!file.exists() || !file.isFile())
                    continue;

                Photo p = new Photo(displayName, path, timeModified, width, height, size, duration, mimeType);

                allPhotos.add(p);

                // Grouping uses only the directory's own name, so /a/Camera and /b/Camera share
                // one list.
                String parentPathName = file.getParentFile().getName();

                boolean exist = false;

                for (String folderName : folderNames) {
                    if (folderName.equals(parentPathName))
                        exist = true;
                }

                if (!exist) {
                    folderNames.add(parentPathName);
                    List<Photo> list = new ArrayList<>();
                    list.add(p);

                    folders.put(parentPathName, list);
                } else {
                    folders.get(parentPathName).add(p);
                }
            }

            // Putting the same list under the same key again leaves its position in the map
            // unchanged.
            folders.put(MyApplication.instance.getString(R.string.all), allPhotos);

            cursor.close();
        }
    }

    /**
     * Each call starts a new thread and replaces scanThread, which scanPhotos polls for
     * interruption.
     */
    public void startScan(Context ctx, PhotoScanner.ScanCallback callback) {
        ScanTask task = new ScanTask(this, ctx, callback);
        scanThread = new Thread(task);
        scanThread.start();
    }


    public interface ScanCallback {
    }
}
