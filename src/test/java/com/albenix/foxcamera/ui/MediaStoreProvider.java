/*
 * A content provider that answers queries from one static list of image rows, once a test
 * registers it for MediaStore.AUTHORITY. Tests fill the list with addImage and must clear it
 * themselves, since it lives as long as the class. addImage puts each new row in front, so rows
 * come back in reverse order of adding. query ignores its uri, projection, selection and sort
 * order, and returns every row under the same nine columns. The write operations change nothing
 * and report nothing changed.
 */
package com.albenix.foxcamera.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store for the picker's tests: one row for each file added, newest first.
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Each row holds values in the column order query declares; static, so every instance and
     * every test sees the same rows.
     */
    static final List<Object[]> rows = new ArrayList<>();

    /**
     * Writes a real PNG and lists it, modified at the given second; a missing file is listed only.
     */
    static File addImage(File file, long modifiedSeconds, String mimeType, boolean write) throws IOException {
        // With write false no file is created, so a test can list an entry whose file does not
        // exist.
        if (write) {
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The id is the size before adding, so ids run 1, 2, 3 in the order of adding; the fifth
        // row gets id 5 and goes to index 0. Width 40 and height 30 match the written bitmap,
        // while size 100 and duration 0 are fixed and do not come from the real file.
        rows.add(0, new Object[] {rows.size() + 1, file.getAbsolutePath(), file.getName(), modifiedSeconds, mimeType,
                40, 30, 100L, 0L});
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // These names must stay in the same order as the values addImage stores, since
        // MatrixCursor matches them by position.
        MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Files.FileColumns._ID,
                MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.ImageColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.WIDTH, MediaStore.Files.FileColumns.HEIGHT,
                MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DURATION});
        // Rows are added in list order, so the cursor gives the last added first.
        for (Object[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
