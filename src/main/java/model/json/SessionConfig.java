/*
 * Holds session settings plus a list of AdItem entries, and converts them to and from one JSON
 * object keyed by JsonKeys names. parse fills this instance field by field. It reads the ads key
 * as a nested JSON array and hands each element to AdItem.parse. toJson writes the same set of
 * fields back, using each item's toJson. findByKey picks an item by its type. SessionStore keeps
 * the toString form of this object in a database row and parses it back on load.
 */
package model.json;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.AppUtils;
import app.ads.JsonKeys;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SessionConfig extends JsonModel<SessionConfig> {
    public String sessionToken, campaign, channel, region, locale, stamp;
    public long ttlSeconds, endTime, startTime, createdAt, expiresAt, cacheWindow;
    /**
     * maxAge is stored under JsonKeys.KEY_TIMEOUT, the same key AdItem uses for its timeout.
     */
    public int maxAge, weight, slots, maxRetries, cursor, offset,
            pollLimit, intervalSeconds, batchSize, flushCount, priority;
    public String status = "5";
    public String stage = "s";
    /**
     * This is null when the JSON had no ads array or reading it threw. Otherwise it holds only the
     * items whose AdItem.parse succeeded, so it can be empty.
     */
    public List<AdItem> ads;

    public SessionConfig() {
    }

    /**
     * Linear search that returns the first item whose type equals key. It returns null for a null
     * or empty key, a null or empty list, or no match. If two items share a type, only the earlier
     * one is ever returned.
     */
    @Nullable
    public final AdItem findByKey(@Nullable String key) {
        if (TextUtils.isEmpty(key)) return null;
        if (ads == null || ads.isEmpty()) return null;

        for (AdItem cfg : ads) {
            if (key.equals(cfg.type)) {
                return cfg;
            }
        }

        return null;
    }


    @Nullable
    public SessionConfig parse(@NonNull String json) {
        stage = "qy";
        try {
            if (!AppUtils.isJsonObject(json)) return null;
            JSONObject root = new JSONObject(json);
            createdAt = root.optLong(JsonKeys.KEY_CREATED_AT);
            campaign = root.optString(JsonKeys.KEY_CAMPAIGN);
            ttlSeconds = root.optLong(JsonKeys.KEY_TTL_SECONDS);
            stamp = root.optString(JsonKeys.KEY_STAMP);
            weight = root.optInt(JsonKeys.KEY_WEIGHT);
            cursor = root.optInt(JsonKeys.KEY_CURSOR);
            offset = root.optInt(JsonKeys.KEY_OFFSET);
            maxAge = root.optInt(JsonKeys.KEY_TIMEOUT);

            List<AdItem> list;
            // The inner try keeps a bad ads value from failing the whole parse. The remaining
            // fields still load, and ads becomes null.
            try {
                // optString turns a nested JSONArray into its JSON text, which is then parsed
                // again as a JSONArray here.
                String adsStr = root.optString(JsonKeys.KEY_ADS);
                if (AppUtils.isJsonArray(adsStr)) {
                    list = new ArrayList<>();
                    JSONArray array = new JSONArray(adsStr);
                    for (int i = 0, l = array.length(); i < l; i++) {
                        // getString converts each element to text, so object elements are parsed
                        // again by AdItem.parse. An element that is not a JSON object yields null
                        // and is skipped.
                        AdItem item = new AdItem().parse(array.getString(i));
                        if (item != null) {
                            list.add(item);
                        }
                    }
                } else {
                    list = null;
                }
            } catch (Exception e) {
                list = null;
            }
            // ads is replaced as a whole, with either the finished list or null, never a partly
            // filled list.
            ads = list;

            channel = root.optString(JsonKeys.KEY_CHANNEL);
            startTime = root.optLong(JsonKeys.KEY_START_TIME);
            endTime = root.optLong(JsonKeys.KEY_END_TIME);
            maxRetries = root.optInt(JsonKeys.KEY_MAX_RETRIES);
            cacheWindow = root.optLong(JsonKeys.KEY_CACHE_WINDOW);
            batchSize = root.optInt(JsonKeys.KEY_BATCH_SIZE);
            priority = root.optInt(JsonKeys.KEY_PRIORITY);
            pollLimit = root.optInt(JsonKeys.KEY_POLL_LIMIT);
            flushCount = root.optInt(JsonKeys.KEY_FLUSH_COUNT);
            region = root.optString(JsonKeys.KEY_REGION);
            locale = root.optString(JsonKeys.KEY_LOCALE);
            sessionToken = root.optString(JsonKeys.KEY_SESSION_TOKEN);
            slots = root.optInt(JsonKeys.KEY_SLOTS);
            expiresAt = root.optLong(JsonKeys.KEY_EXPIRES_AT);
            intervalSeconds = root.optInt(JsonKeys.KEY_INTERVAL_SECONDS);
            return this;
        } catch (Exception e) {
            if (stage.equals("qt")) {
                stage = "px";
            }
            return null;
        }
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    @Override
    @Nullable
    public JSONObject toJson() {
        status = "eqq";
        try {
            JSONObject json = new JSONObject();
            json.put(JsonKeys.KEY_CREATED_AT, createdAt);
            json.put(JsonKeys.KEY_CAMPAIGN, campaign);
            json.put(JsonKeys.KEY_TTL_SECONDS, ttlSeconds);
            json.put(JsonKeys.KEY_STAMP, stamp);
            json.put(JsonKeys.KEY_WEIGHT, weight);
            json.put(JsonKeys.KEY_CURSOR, cursor);
            json.put(JsonKeys.KEY_OFFSET, offset);
            json.put(JsonKeys.KEY_TIMEOUT, maxAge);

            JSONArray adsArr = new JSONArray();
            if (ads != null) {
                for (AdItem cfg : ads) {
                    // Null entries are skipped rather than written to the array.
                    if (cfg == null) continue;
                    adsArr.put(cfg.toJson());
                }
            }
            json.put(JsonKeys.KEY_ADS, adsArr);

            json.put(JsonKeys.KEY_CHANNEL, channel);
            json.put(JsonKeys.KEY_START_TIME, startTime);
            json.put(JsonKeys.KEY_END_TIME, endTime);
            json.put(JsonKeys.KEY_MAX_RETRIES, maxRetries);
            json.put(JsonKeys.KEY_CACHE_WINDOW, cacheWindow);
            json.put(JsonKeys.KEY_BATCH_SIZE, batchSize);
            json.put(JsonKeys.KEY_PRIORITY, priority);
            json.put(JsonKeys.KEY_POLL_LIMIT, pollLimit);
            json.put(JsonKeys.KEY_FLUSH_COUNT, flushCount);
            json.put(JsonKeys.KEY_REGION, region);
            json.put(JsonKeys.KEY_LOCALE, locale);
            json.put(JsonKeys.KEY_SESSION_TOKEN, sessionToken);
            json.put(JsonKeys.KEY_SLOTS, slots);
            json.put(JsonKeys.KEY_EXPIRES_AT, expiresAt);
            json.put(JsonKeys.KEY_INTERVAL_SECONDS, intervalSeconds);
            return json;
        } catch (Exception e) {
            if (status.equals("1")) {
                status = "ey";
            }
            return null;
        }
    }
}
