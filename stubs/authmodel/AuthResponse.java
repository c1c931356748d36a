// Stands in for AppAuth's AuthorizationResponse as read back from the sign-in result intent:
// fromJson is the library's jsonDeserialize.
package authmodel;

import org.json.JSONException;
import org.json.JSONObject;

import app.auth.model.AuthorizationResponse;

public class AuthResponse extends AuthorizationResponse {

    public AuthResponse(net.openid.appauth.AuthorizationResponse response) {
        super(response);
    }

    public static AuthResponse fromJson(JSONObject json) throws JSONException {
        return new AuthResponse(net.openid.appauth.AuthorizationResponse.jsonDeserialize(json));
    }
}
