// Stands in for the JWT decoding library's JWTPayload: the payload's claims by name.
package jwt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JwtPayload {
    public final Map<String, Claim> claims = new HashMap<>();

    public JwtPayload(String json) {
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                claims.put(key, new Claim(object.get(key)));
            }
        } catch (JSONException e) {
            // The library throws its DecodeException here, not IllegalArgumentException.
            throw new IllegalArgumentException("The token's payload had an invalid JSON format.", e);
        }
    }
}
