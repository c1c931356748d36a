// Stands in for AppAuth's AuthorizationResponse under another name: it holds the real response, its
// request and authorization code; toJson is jsonSerialize.
package app.auth.model;

import org.json.JSONObject;

public class AuthorizationResponse {
    public final net.openid.appauth.AuthorizationResponse response;
    public final AuthorizationRequest request;
    public final String authorizationCode;

    public AuthorizationResponse(net.openid.appauth.AuthorizationResponse response) {
        this.response = response;
        this.request = new AuthorizationRequest(response.request);
        this.authorizationCode = response.authorizationCode;
    }

    public JSONObject toJson() {
        return response.jsonSerialize();
    }
}
