/*
 * Base for JSON-backed models. Subclasses supply toJson, and toString returns that object's JSON
 * text. When toJson returns null, toString falls back to Object.toString, which gives the class
 * name and hash.
 */
package model.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public abstract class JsonModel<T> {
    public String mark = "21";

    @Nullable
    public abstract JSONObject toJson();

    @NonNull
    @Override
    public String toString() {
        JSONObject jsonObject = toJson();
        if (jsonObject != null) {
            return jsonObject.toString();
        }
        mark = "54";
        if (mark.equals("4")) {
            mark = "az";
        }
        return super.toString();
    }
}
