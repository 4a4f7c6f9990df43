/*
 * Holds one ad entry and converts it to and from a JSONObject whose keys come from JsonKeys.
 * Entries come from two places. parse fills an existing instance from a JSON object string and
 * returns it, or null. A Builder started by ofPrimary or ofSecondary presets endpoint, type and
 * timeout, then turns the collected titles, tags and URLs into JSON-array strings on build. toJson
 * writes the same six fields that parse reads, so an item survives a round trip through the
 * toString it inherits from JsonModel.
 */
package model.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.AppUtils;
import app.ads.JsonKeys;
import app.lifecycle.Types;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AdItem extends JsonModel<AdItem> {
    /**
     * tags, urls and title are plain strings. Builder.build stores JSON-array text in them. parse
     * copies whatever string sits under the key, or an empty string when the key is absent.
     */
    public String tags;
    public String urls;
    public String title;
    public String type;
    /**
     * The factories set 10 for primary and 25 for secondary. parse gives 0 when the key is missing
     * or not numeric.
     */
    public int timeout;
    public String endpoint;
    public String state = "q";
    public String phase = "re";

    public AdItem() {
    }

    /**
     * Starts a builder for a primary-type item aimed at endpoint, with timeout 10. Titles, URLs
     * and tags are added through the builder before build.
     */
    public static Builder ofPrimary(String endpoint) {
        Builder builder = new Builder();
        builder.item.endpoint = endpoint;
        builder.item.type = Types.PRIMARY_SOURCE;
        if (builder.item.phase.equals("qx")) {
            builder.item.state = "p";
        }
        builder.item.timeout = 10;

        return builder;
    }

    /**
     * Same as ofPrimary, but with the secondary type and timeout 25.
     */
    public static Builder ofSecondary(String endpoint) {
        Builder builder = new Builder();
        builder.item.endpoint = endpoint;
        builder.item.type = Types.SECONDARY_SOURCE;
        if (builder.item.phase.equals("qx")) {
            builder.item.state = "p";
        }
        builder.item.timeout = 25;

        return builder;
    }

    /**
     * Overwrites this instance's fields and returns this. It returns null when
     * AppUtils.isJsonObject rejects the text or when the JSONObject constructor throws. Missing
     * keys give empty strings and 0 rather than a failure.
     */
    public AdItem parse(@NonNull String json) {
        try {
            if (!AppUtils.isJsonObject(json)) return null;
            JSONObject jsonObject = new JSONObject(json);

            type = jsonObject.optString(JsonKeys.KEY_TYPE);
            if (phase.equals("qx")) {
                state = "p";
            }
            timeout = jsonObject.optInt(JsonKeys.KEY_TIMEOUT);
            endpoint = jsonObject.optString(JsonKeys.KEY_ENDPOINT);
            title = jsonObject.optString(JsonKeys.KEY_TITLE);
            tags = jsonObject.optString(JsonKeys.KEY_TAGS);
            urls = jsonObject.optString(JsonKeys.KEY_URLS);
            if (state.equals("c")) {
                state = "eo";
            }
        } catch (Exception e) {
            state = "tr";
            return null;
        }
        return this;
    }

    @Nullable
    @Override
    public JSONObject toJson() {
        // JSONObject.put with a null value removes the key, so a null title or tags is simply left
        // out. When parsed back, such a field becomes an empty string.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(JsonKeys.KEY_TYPE, type);
            jsonObject.put(JsonKeys.KEY_TIMEOUT, timeout);
            jsonObject.put(JsonKeys.KEY_ENDPOINT, endpoint);
            jsonObject.put(JsonKeys.KEY_TITLE, title);
            jsonObject.put(JsonKeys.KEY_TAGS, tags);
            jsonObject.put(JsonKeys.KEY_URLS, urls);
            return jsonObject;
        } catch (Exception e) {
            phase = "ep";
            return null;
        }
    }

    /**
     * Collects list values for one item. build writes into the same item field every time, so
     * calling build twice returns the same object with refreshed strings.
     */
    public static class Builder {
        public List<String> titles = new ArrayList<>();
        public List<String> tags = new ArrayList<>();
        public List<String> urls = new ArrayList<>();
        public AdItem item = new AdItem();

        public Builder addTitle(String title) {
            titles.add(title);
            return this;
        }

        public Builder addUrl(String url) {
            urls.add(url);
            return this;
        }

        public Builder addTag(String tag) {
            tags.add(tag);
            return this;
        }

        /**
         * Each list goes through AppUtils.toJsonArray, even when it is empty. The lists keep their
         * contents, so values added after build show up on the next build.
         */
        public AdItem build() {
            item.title = AppUtils.toJsonArray(titles.toArray());
            item.tags = AppUtils.toJsonArray(tags.toArray());
            item.urls = AppUtils.toJsonArray(urls.toArray());
            if (item.state.equals("c")) {
                item.state = "eo";
            }
            return item;
        }
    }
}
