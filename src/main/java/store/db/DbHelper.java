/*
 * Opens the single-table database at schema version 1. Its name, table name and creation SQL come
 * from JsonKeys.
 */
package store.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import app.ads.JsonKeys;

public class DbHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = JsonKeys.DATABASE_NAME;
    public static final String TABLE_NAME = JsonKeys.TABLE_NAME;

    public DbHelper(@Nullable Context context) {
        // With version 1 and an empty onUpgrade, an existing database keeps whatever table it was
        // first created with.
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // A failure in the create statement is swallowed. The database then opens without the
            // table, and later queries on it throw.
            db.execSQL(JsonKeys.CREATE_TABLE_SQL);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
