// Stands in for AppAuth's RegistrationResponse under another name, answering the app's own
// RegistrationRequest: the client id and secret the server registered, with their times and the
// registration endpoint's details.
package app.auth.model;

import android.net.Uri;

import java.util.Map;

public class RegistrationResponse {
    public final RegistrationRequest request;
    public final String clientId;
    public final Long clientIdIssuedAt;
    public final String clientSecret;
    public final Long clientSecretExpiresAt;
    public final String registrationAccessToken;
    public final Uri registrationClientUri;
    public final String tokenEndpointAuthMethod;
    public final Map<String, String> additionalParameters;

    public RegistrationResponse(RegistrationRequest request, String clientId, Long clientIdIssuedAt,
                                String clientSecret, Long clientSecretExpiresAt, String registrationAccessToken,
                                Uri registrationClientUri, String tokenEndpointAuthMethod,
                                Map<String, String> additionalParameters) {
        this.request = request;
        this.clientId = clientId;
        this.clientIdIssuedAt = clientIdIssuedAt;
        this.clientSecret = clientSecret;
        this.clientSecretExpiresAt = clientSecretExpiresAt;
        this.registrationAccessToken = registrationAccessToken;
        this.registrationClientUri = registrationClientUri;
        this.tokenEndpointAuthMethod = tokenEndpointAuthMethod;
        this.additionalParameters = additionalParameters;
    }
}
