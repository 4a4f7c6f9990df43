/*
 * Loads and saves the one SessionConfig kept as JSON text in the DbHelper table, using the
 * database from AdsManager.getDatabase. load reads the first row and parses its data column. If
 * there is no row or it does not parse, load builds a default config, replaces the table contents
 * with it under a new id from AppUtils.generateRequestId, and returns it. save rewrites the data
 * column with the config's toString. Both methods hold the class monitor and then LOCK, so a load
 * and a save never interleave.
 */
package store.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Nullable;

import app.ads.AdsManager;
import app.ads.AppUtils;
import app.ads.Constants;
import app.ads.JsonKeys;
import model.json.SessionConfig;

public class SessionStore {
    /**
     * Both methods take the class lock first and this one second, always in the same order.
     */
    public static final Object LOCK = new Object();
    public static int status;

    @Nullable
    public static final synchronized SessionConfig load() {
        status = 6;
        SessionConfig config;
        synchronized (LOCK) {
            try {
                SQLiteDatabase database = AdsManager.getDatabase();
                // The query has no ORDER BY, and only the first row it returns is used.
                Cursor cursor = database.query(DbHelper.TABLE_NAME, null, null, null, null, null, null);
                if (cursor.moveToNext()) {
                    int index = cursor.getColumnIndex(JsonKeys.COLUMN_DATA);
                    String json = cursor.getString(index);
                    config = new SessionConfig().parse(json);
                } else {
                    config = null;
                }
                cursor.close();
                if (config == null) {
                    // No usable stored config: store defaults in place of any unreadable row
                    long now = System.currentTimeMillis();
                    config = new SessionConfig();
                    config.createdAt = now;
                    config.stamp = AppUtils.formatDate(now, Constants.STAMP_DATE_PATTERN);
                    config.batchSize = 40;
                    config.pollLimit = 20;
                    config.maxAge = 60;
                    config.ttlSeconds = 14400L;
                    config.maxRetries = 15;
                    config.intervalSeconds = 900;
                    config.slots = 5;
                    ContentValues values = new ContentValues();
                    values.put(JsonKeys.COLUMN_ID, AppUtils.generateRequestId());
                    // The stored text comes from toString. If toJson failed here, that text would
                    // be the Object.toString form, which the next load could not parse and would
                    // replace again.
                    values.put(JsonKeys.COLUMN_DATA, config.toString());
                    // Deleting first leaves exactly one row, so the WHERE-less update in save
                    // touches only this config.
                    database.delete(DbHelper.TABLE_NAME, null, null);
                    database.insert(DbHelper.TABLE_NAME, null, values);
                }
                return config;
            } catch (Exception ignored) {
                if (status > 3) {
                    status = 3;
                }
            }
            return null;
        }
    }

    /**
     * Does nothing for null. update has no WHERE clause, so every row gets the new data. When the
     * table is empty, no row is written and none is inserted. Errors are swallowed.
     */
    public static final synchronized void save(@Nullable SessionConfig config) {
        synchronized (LOCK) {
            if (config == null) return;
            try {
                SQLiteDatabase database = AdsManager.getDatabase();
                ContentValues values = new ContentValues();
                values.put(JsonKeys.COLUMN_DATA, config.toString());
                database.update(DbHelper.TABLE_NAME, values, null, null);
            } catch (Exception ignored) {
            }
        }
    }
}
