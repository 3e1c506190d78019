/*
 * Small JSON lookups. A string is read from an org.json object, with an empty string when the key
 * is absent or the value can't be read. One member of a Gson-parsed object is fetched, or null if
 * the key is absent.
 */
package com.sybevo.wynk.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    public static String getStringFromJSON(JSONObject object, String key) {
        String value = "";

        try {
            if (object.has(key))
                value = object.getString(key);
        } catch (JSONException e) {
        }

        return value;
    }

    public static JsonElement getJsonByKey(String json, String key) {
        JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();

        return jsonObject.get(key);
    }
}
