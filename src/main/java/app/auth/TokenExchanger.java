/*
 * Serves AuthTokenProvider in two roles. As a consumer it receives each stored AuthState and
 * publishes on tokenSubject whether that state counts as authorized. As a function it turns an
 * AuthorizationResponse into an authorization_code TokenRequest after validating the client id,
 * redirect URI, code verifier and code. It then returns a SingleDefer around DispatchingCallback
 * kind 7, flat-mapped through ActionHandler kind 2 with the original response.
 */
package app.auth;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.auth.model.AuthorizationRequest;
import app.auth.model.AuthorizationResponse;
import app.auth.model.ParameterUtils;
import app.auth.model.ParameterValidator;
import app.auth.model.ServiceConfiguration;
import app.auth.model.TokenRequest;
import app.navigation.DispatchingCallback;
import app.settings.ActionHandler;
import net.openid.appauth.Preconditions;

import core.functional.ThrowingConsumer;
import core.functional.ThrowingFunction;

import net.openid.appauth.AuthState;

import reactive.single.SingleDefer;
import reactive.subjects.PublishSubject;

public final class TokenExchanger implements ThrowingConsumer, ThrowingFunction {
    public final AuthTokenProvider provider;

    public TokenExchanger(AuthTokenProvider provider) {
        this.provider = provider;
    }

    @Override
    public void accept(Object data) {
        AuthTokenProvider _this2 = provider;
        AuthState authResponse = (AuthState) data;
        // Emits whether the state is authorized
        PublishSubject<Boolean> tokenSubject = _this2.tokenSubject;
        // Authorized means no stored exception and at least one token. For example, a state with
        // only an ID token and no error emits true, while a state holding an access token and an
        // exception emits false.
        tokenSubject.onNext(authResponse.getAuthorizationException() == null
                && (authResponse.getAccessToken() != null || authResponse.getIdToken() != null));
    }

    @Override
    public Object apply(Object data) {
        AuthTokenProvider _this = provider;
        AuthorizationResponse response = (AuthorizationResponse) data;
        Objects.requireNonNull(response);
        // No extra parameters are sent; the empty map still passes the checks below and becomes an
        // empty unmodifiable map in the request.
        Map<String, String> additionalExchangeParameters = Collections.emptyMap();
        Preconditions.checkNotNull(additionalExchangeParameters, "additionalExchangeParameters cannot be null");
        // The code is checked first, so a response without one throws IllegalStateException before
        // anything else is read.
        if (response.authorizationCode == null) {
            throw new IllegalStateException("authorizationCode not available for exchange request");
        }
        AuthorizationRequest request = response.request;
        ServiceConfiguration configuration = request.configuration;
        String clientId = request.clientId;
        Objects.requireNonNull(configuration);
        // Rejects a null or empty client id with the given message.
        Preconditions.checkNotEmpty(clientId, "clientId cannot be null or empty");
        new LinkedHashMap<>();
        Preconditions.checkNotEmpty("authorization_code", "grantType cannot be null or empty");
        Uri redirectUri = response.request.redirectUri;
        // A redirect URI that is present must have a scheme. A missing one is rejected further
        // down, because a code exchange cannot be built without it.
        if (redirectUri != null) {
            Preconditions.checkNotNull(redirectUri.getScheme(), "redirectUri must have a scheme");
        }
        String codeVerifier = response.request.codeVerifier;
        if (codeVerifier != null) {
            // The PKCE verifier is validated only when the original request had one; otherwise the
            // token request carries a null verifier.
            ParameterValidator.checkCodeVerifier(codeVerifier);
        }
        String authorizationCode = response.authorizationCode;
        if (authorizationCode != null) {
            Preconditions.checkNotEmpty(authorizationCode, "authorization code must not be empty");
        }
        // Checks the extra parameters against the names the token request sets itself.
        Map<String, String> additionalParameters =
                ParameterUtils.checkAdditionalParams(additionalExchangeParameters, TokenRequest.TOKEN_REQUEST_PARAMETERS);
        String requestSecret = response.request.clientSecret;
        // An empty client secret is treated as none. For example, "" becomes null, while "s3" is
        // kept.
        String clientSecret = TextUtils.isEmpty(requestSecret) ? null : requestSecret;
        Preconditions.checkNotNull(authorizationCode,
                "authorization code must be specified for grant_type = authorization_code");
        if (redirectUri == null) {
            throw new IllegalStateException("no redirect URI specified on token request for code exchange");
        }
        // Scope and refresh token are null for a code exchange, and the trailing builder argument
        // is null.
        TokenRequest tokenRequest = new TokenRequest(configuration, clientId, clientSecret, "authorization_code",
                redirectUri, null, authorizationCode, null, codeVerifier,
                Collections.unmodifiableMap(additionalParameters), null);
        // The request goes to DispatchingCallback with kind 7. ActionHandler kind 2, given the
        // original response, maps that single's result into a completable.
        DispatchingCallback callback = new DispatchingCallback(_this, tokenRequest, 7);
        return new SingleDefer<>(callback).flatMapCompletable(new ActionHandler(_this, response, 2));
    }
}
