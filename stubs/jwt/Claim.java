// Stands in for the JWT decoding library's Claim: one claim's JSON value.
package jwt;

import org.json.JSONArray;
import org.json.JSONObject;

public class Claim {
    private final Object value;

    public Claim(Object value) {
        this.value = value;
    }

    // The value as text when it is a string, number or boolean; null otherwise.
    public String asString() {
        if (value == null || value == JSONObject.NULL || value instanceof JSONObject || value instanceof JSONArray) {
            return null;
        }
        return value.toString();
    }
}
