// Stands in for AppAuth's AuthorizationRequest under another name, holding the real request and
// the fields a code exchange reads from it. AppAuth's request carries no client secret, so
// clientSecret is null.
package app.auth.model;

import android.net.Uri;

public class AuthorizationRequest {
    public final net.openid.appauth.AuthorizationRequest request;
    public final ServiceConfiguration configuration;
    public final String clientId;
    public final Uri redirectUri;
    public final String codeVerifier;
    public final String clientSecret;

    public AuthorizationRequest(net.openid.appauth.AuthorizationRequest request) {
        this.request = request;
        this.configuration = new ServiceConfiguration(request.configuration);
        this.clientId = request.clientId;
        this.redirectUri = request.redirectUri;
        this.codeVerifier = request.codeVerifier;
        this.clientSecret = null;
    }
}
