/*
 * Immutable description of a token-endpoint call that flattens itself into form parameters.
 * toRequestParameters always writes grant_type and adds each optional field only when it is
 * non-null. It copies additionalParameters last, so an entry there replaces a built-in value with
 * the same name. Client id, client secret and configuration are stored but never put into that
 * map.
 */
package app.auth.model;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Describes a request to the token endpoint of an authorization server.
 */
public class TokenRequest {
  /**
   * All known token request parameter names.
   */
  public static final Set<String> TOKEN_REQUEST_PARAMETERS = Collections.unmodifiableSet(
          new HashSet<>(
                  Arrays.asList(
                          "client_id",
                          "code",
                          "code_verifier",
                          "grant_type",
                          "redirect_uri",
                          "refresh_token",
                          "scope"
                  )));

  public final ServiceConfiguration configuration;
  public final String grantType;
  public final String clientId;
  public final Uri redirectUri;
  public final String clientSecret;
  public final String scope;

  public final String refreshToken;

  /**
   * The optional PKCE code verifier.
   */
  public final String codeVerifier;

  public final String authorizationCode;
  public final Map<String, String> additionalParameters;

  /**
   * Stores every argument by reference. additionalParameters must not be null, since
   * toRequestParameters iterates it.
   */
  public TokenRequest(ServiceConfiguration configuration,
                      String clientId,
                      String clientSecret,
                      String grantType,
                      Uri redirectUri,
                      String scope,
                      String authorizationCode,
                      String refreshToken,
                      String codeVerifier,
                      Map<String, String> additionalParameters,
                      Builder builder) {
    this.configuration = configuration;
    this.clientId = clientId;
    this.clientSecret = clientSecret;
    this.grantType = grantType;
    this.redirectUri = redirectUri;
    this.scope = scope;
    this.authorizationCode = authorizationCode;
    this.refreshToken = refreshToken;
    this.codeVerifier = codeVerifier;
    this.additionalParameters = additionalParameters;
  }

  /**
   * Produces the request parameters of this token request.
   */
  public Map<String, String> toRequestParameters() {
    Map<String, String> parameters = new HashMap<>();

    // Written even when grantType is null, because HashMap accepts null values.
    parameters.put("grant_type", grantType);
    // Optional fields are skipped when null. For example, grant type "authorization_code", code
    // "abc" and redirect "app:/cb", with the rest null, give exactly the keys grant_type,
    // redirect_uri and code.
    putIfNotNull(parameters, "redirect_uri", redirectUri);
    putIfNotNull(parameters, "code", authorizationCode);
    putIfNotNull(parameters, "refresh_token", refreshToken);
    putIfNotNull(parameters, "code_verifier", codeVerifier);
    putIfNotNull(parameters, "scope", scope);

    // Runs after the built-in fields, so an additional "scope" entry, say, replaces the scope
    // field's value.
    for (Map.Entry<String, String> param : additionalParameters.entrySet()) {
      parameters.put(param.getKey(), param.getValue());
    }

    return parameters;
  }

  /**
   * Stores value.toString(), so a Uri is written in its string form; null values add no key at
   * all.
   */
  public final void putIfNotNull(Map<String, String> map, String name, Object value) {
    if (value != null) {
      map.put(name, value.toString());
    }
  }
}
