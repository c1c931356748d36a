/*
 * Persists an AuthState as one JSON string in SharedPreferences. readValue parses the stored
 * string with AuthState.jsonDeserialize and falls back to defaultValue when the key is missing,
 * empty or unparsable. writeValue builds the JSON by hand: refresh token and scope at top level,
 * then, when present, the service configuration, the authorization exception, the last
 * authorization response, and the last token and registration responses, each with its request
 * nested under "request". The key names written here are what a later read passes to
 * jsonDeserialize, so renaming one changes what a read restores.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.auth.model.JsonUtils;
import app.logging.Logger;
import app.settings.PreferenceProperty;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.RegistrationRequest;
import net.openid.appauth.RegistrationResponse;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthStatePreference extends PreferenceProperty<AuthState> {

    public AuthStatePreference(SharedPreferences preferences, String key, AuthState defaultValue) {
        super(preferences, key, defaultValue);
    }

    @Override
    public AuthState readValue(SharedPreferences preferences) {
        // Returned unchanged when nothing usable is stored.
        AuthState state = defaultValue;
        // A missing key yields the empty string, which skips parsing.
        String json = preferences.getString(key, "");
        if (json != null && !json.isEmpty()) {
            try {
                // Only JSONException is caught and logged, and the default is then returned, so a
                // corrupt entry reads like an empty one.
                state = AuthState.jsonDeserialize(json);
            } catch (JSONException e) {
                // Log and ignore the exception
                Logger.getInstance().log(e);
            }
        }
        return state;
    }

    @Override
    public void writeValue(SharedPreferences.Editor editor, AuthState state) {
        // A null state throws here, before anything is put into the editor.
        Objects.requireNonNull(state);
        JSONObject json = new JSONObject();
        JsonUtils.putOptional(json, "refreshToken", state.getRefreshToken());
        JsonUtils.putOptional(json, "scope", state.getScope());
        // Each nested part is written only when the state has it, so an absent part leaves no key.
        AuthorizationServiceConfiguration config = state.getAuthorizationServiceConfiguration();
        if (config != null) {
            JsonUtils.putJsonObject(json, "config", config.toJson());
        }
        AuthorizationException ex = state.getAuthorizationException();
        if (ex != null) {
            JsonUtils.putJsonObject(json, "mAuthorizationException", ex.toJson());
        }
        AuthorizationResponse lastAuthResponse = state.getLastAuthorizationResponse();
        if (lastAuthResponse != null) {
            JsonUtils.putJsonObject(json, "lastAuthorizationResponse", lastAuthResponse.jsonSerialize());
        }
        TokenResponse lastTokenResponse = state.getLastTokenResponse();
        if (lastTokenResponse != null) {
            JSONObject jsonTokenResponse = new JSONObject();
            TokenRequest tr = lastTokenResponse.request;
            // A token response without a request throws NullPointerException, and since
            // editor.putString comes last, nothing is stored by that write.
            Objects.requireNonNull(tr);
            JSONObject jsonTokenRequest = new JSONObject();
            JsonUtils.putJsonObject(jsonTokenRequest, "configuration", tr.configuration.toJson());
            JsonUtils.putRequired(jsonTokenRequest, "clientId", tr.clientId);
            JsonUtils.putOptional(jsonTokenRequest, "nonce", tr.nonce);
            JsonUtils.putRequired(jsonTokenRequest, "grantType", tr.grantType);
            JsonUtils.putUri(jsonTokenRequest, "redirectUri", tr.redirectUri);
            JsonUtils.putOptional(jsonTokenRequest, "scope", tr.scope);
            JsonUtils.putOptional(jsonTokenRequest, "authorizationCode", tr.authorizationCode);
            JsonUtils.putOptional(jsonTokenRequest, "refreshToken", tr.refreshToken);
            // Additional parameters are converted to a JSON map and nested, for both the request
            // and the response.
            JsonUtils.putJsonObject(jsonTokenRequest, "additionalParameters", JsonUtils.toJsonMap(tr.additionalParameters));
            JsonUtils.putJsonObject(jsonTokenResponse, "request", jsonTokenRequest);
            JsonUtils.putOptional(jsonTokenResponse, "token_type", lastTokenResponse.tokenType);
            JsonUtils.putOptional(jsonTokenResponse, "access_token", lastTokenResponse.accessToken);
            JsonUtils.putLong(jsonTokenResponse, "expires_at", lastTokenResponse.accessTokenExpirationTime);
            JsonUtils.putOptional(jsonTokenResponse, "id_token", lastTokenResponse.idToken);
            JsonUtils.putOptional(jsonTokenResponse, "refresh_token", lastTokenResponse.refreshToken);
            JsonUtils.putOptional(jsonTokenResponse, "scope", lastTokenResponse.scope);
            JsonUtils.putJsonObject(jsonTokenResponse, "additionalParameters", JsonUtils.toJsonMap(lastTokenResponse.additionalParameters));
            JsonUtils.putJsonObject(json, "mLastTokenResponse", jsonTokenResponse);
        }
        RegistrationResponse lastRegistrationResponse = state.getLastRegistrationResponse();
        if (lastRegistrationResponse != null) {
            JSONObject jsonRegistrationResponse = new JSONObject();
            RegistrationRequest req = lastRegistrationResponse.request;
            // Same rule as for the token response: a missing request throws before anything is
            // stored.
            Objects.requireNonNull(req);
            JSONObject jsonRegistrationRequest = new JSONObject();
            JsonUtils.putJsonArray(jsonRegistrationRequest, "redirect_uris", JsonUtils.toJsonArray(req.redirectUris));
            JsonUtils.putRequired(jsonRegistrationRequest, "application_type", req.applicationType);
            List<String> responseTypes = req.responseTypes;
            // Response and grant types are written only when the request has them.
            if (responseTypes != null) {
                JsonUtils.putJsonArray(jsonRegistrationRequest, "response_types", JsonUtils.toJsonArray(responseTypes));
            }
            List<String> grantTypes = req.grantTypes;
            if (grantTypes != null) {
                JsonUtils.putJsonArray(jsonRegistrationRequest, "grant_types", JsonUtils.toJsonArray(grantTypes));
            }
            JsonUtils.putOptional(jsonRegistrationRequest, "subject_type", req.subjectType);
            JsonUtils.putOptional(jsonRegistrationRequest, "token_endpoint_auth_method", req.tokenEndpointAuthenticationMethod);
            // The request's configuration is read without a check, so it must be present.
            JsonUtils.putJsonObject(jsonRegistrationRequest, "configuration", req.configuration.toJson());
            JsonUtils.putJsonObject(jsonRegistrationRequest, "additionalParameters", JsonUtils.toJsonMap(req.additionalParameters));
            JsonUtils.putJsonObject(jsonRegistrationResponse, "request", jsonRegistrationRequest);
            JsonUtils.putRequired(jsonRegistrationResponse, "client_id", lastRegistrationResponse.clientId);
            JsonUtils.putLong(jsonRegistrationResponse, "client_id_issued_at", lastRegistrationResponse.clientIdIssuedAt);
            JsonUtils.putOptional(jsonRegistrationResponse, "client_secret", lastRegistrationResponse.clientSecret);
            JsonUtils.putLong(jsonRegistrationResponse, "client_secret_expires_at", lastRegistrationResponse.clientSecretExpiresAt);
            JsonUtils.putOptional(jsonRegistrationResponse, "registration_access_token", lastRegistrationResponse.registrationAccessToken);
            JsonUtils.putUri(jsonRegistrationResponse, "registration_client_uri", lastRegistrationResponse.registrationClientUri);
            JsonUtils.putOptional(jsonRegistrationResponse, "token_endpoint_auth_method", lastRegistrationResponse.tokenEndpointAuthMethod);
            JsonUtils.putJsonObject(jsonRegistrationResponse, "additionalParameters", JsonUtils.toJsonMap(lastRegistrationResponse.additionalParameters));
            JsonUtils.putJsonObject(json, "lastRegistrationResponse", jsonRegistrationResponse);
        }
        // The editor is only filled here; applying or committing it is left to the caller.
        String serializedState = json.toString();
        editor.putString(key, serializedState);
    }
}
