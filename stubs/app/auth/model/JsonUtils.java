// Stands in for AppAuth's JsonUtil (package-private in the library) under another name, with the
// same behaviour: putRequired puts a value that must not be null, putOptional, putUri, putLong and
// putJsonObject put only non-null values (putJsonArray always); a JSONException becomes an
// IllegalStateException. toJsonMap and toJsonArray convert a map or list of values.
package app.auth.model;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import net.openid.appauth.Preconditions;

/**
 * Unlike AppAuth's JsonUtil, which also reads fields back (getString, getUri, getStringList and
 * the like), this stub only writes, so nothing parsed from JSON can go through it.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static void putRequired(JSONObject json, String field, String value) {
        Preconditions.checkNotNull(value, "value must not be null");
        put(json, field, value);
    }

    public static void putOptional(JSONObject json, String field, String value) {
        if (value != null) {
            put(json, field, value);
        }
    }

    public static void putUri(JSONObject json, String field, Uri value) {
        if (value != null) {
            put(json, field, value.toString());
        }
    }

    public static void putLong(JSONObject json, String field, Long value) {
        if (value != null) {
            put(json, field, value);
        }
    }

    public static void putJsonObject(JSONObject json, String field, JSONObject value) {
        if (value != null) {
            put(json, field, value);
        }
    }

    public static void putJsonArray(JSONObject json, String field, JSONArray value) {
        Preconditions.checkNotNull(value, "value must not be null");
        put(json, field, value);
    }

    public static JSONObject toJsonMap(Map<String, String> map) {
        Preconditions.checkNotNull(map);
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            Preconditions.checkNotNull(entry.getKey(), "map entries must not have null keys");
            Preconditions.checkNotNull(entry.getValue(), "map entries must not have null values");
            put(json, entry.getKey(), entry.getValue());
        }
        return json;
    }

    public static JSONArray toJsonArray(List<?> values) {
        JSONArray array = new JSONArray();
        if (values != null) {
            for (Object value : values) {
                array.put(value.toString());
            }
        }
        return array;
    }

    private static void put(JSONObject json, String field, Object value) {
        Preconditions.checkNotNull(json, "json must not be null");
        Preconditions.checkNotNull(field, "field must not be null");
        try {
            json.put(field, value);
        } catch (JSONException ex) {
            throw new IllegalStateException("JSONException thrown in violation of contract", ex);
        }
    }
}
