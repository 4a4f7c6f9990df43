/*
 * Static helpers: JSON checks that try to parse the text and turn any exception into false, JSON
 * array text from an object array, date formatting, random request ids, and a pass-through of the
 * context to AdInitializer.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import app.ads3.AdInitializer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppUtils {

    public static boolean isJsonObject(String text) {
        // Null or empty text returns false before any parsing is tried.
        if (TextUtils.isEmpty(text)) return false;
        try {
            new JSONObject(text);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isJsonArray(String text) {
        if (TextUtils.isEmpty(text)) return false;
        try {
            new JSONArray(text);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The JSON array text of the given values, "[]" when there are none.
     */
    public static String toJsonArray(Object[] values) {
        JSONArray array = new JSONArray();
        if (values != null) {
            for (Object value : values) {
                array.put(value);
            }
        }
        return array.toString();
    }

    public static String formatDate(long time, String pattern) {
        // A new formatter is made on each call, so no instance is shared across threads; it
        // formats in the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    public static String generateRequestId() {
        return UUID.randomUUID().toString();
    }

    public static void initFacebookSdk(Context context) {
        AdInitializer.initialize(context);
    }
}
