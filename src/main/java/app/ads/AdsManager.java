/*
 * Keeps the application context and lazily builds one DbHelper from it; init must run before
 * getDatabase, which builds the helper from that stored context.
 */
package app.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import store.db.DbHelper;

/**
 * Holds the application's context and opens the ad-config database from it.
 */
public class AdsManager {
    public static Context context;
    public static DbHelper dbHelper;

    public static void init(Context context) {
        AdsManager.context = context.getApplicationContext();
        dbHelper = null;
    }

    /**
     * Synchronized, so concurrent first calls build only one helper.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (dbHelper == null) {
            dbHelper = new DbHelper(context);
        }
        return dbHelper.getWritableDatabase();
    }
}
