/*
 * Completes a pending single with the signed-in user's email. On success it saves the captured
 * auth state, decodes the ID token as a JWT and emits its "email" claim as a string. On failure
 * the error goes to the emitter, or to the global RxJava error hook if the emitter does not take
 * it.
 */
package app.auth;

import java.util.Objects;

import jwt.Claim;
import jwt.Jwt;
import jwt.NullClaim;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;

import reactive.ResultEmitter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import reactive.single.SingleDefer;

public final class EmailAuthCallback implements AuthState.AuthStateAction {
    public final AuthTokenProvider service;
    public final ResultEmitter callback;
    public final AuthState authResponse;

    public EmailAuthCallback(AuthTokenProvider service, ResultEmitter callback, AuthState authResponse) {
        this.service = service;
        this.callback = callback;
        this.authResponse = authResponse;
    }

    @Override
    public final void execute(String accessToken, String idToken, AuthorizationException ex) {
        AuthTokenProvider localService = service;
        ResultEmitter localCallback = callback;
        AuthState localAuthResponse = authResponse;

        Objects.requireNonNull(localService);
        if (ex != null) {
            // When tryError reports that the error was not delivered, it is passed to
            // RxJavaPlugins.onError instead of being dropped.
            if (!((SingleDefer.Emitter) localCallback).tryError(ex)) {
                RxJavaPlugins.onError(ex);
            }
        } else {
            // Saved before the ID token is parsed, so the new state is already stored if decoding
            // the token throws.
            localService.authState.remoteReportingAuth.set(localAuthResponse);
            // Read the "email" claim from the ID token, empty claim when absent
            Claim emailClaim = new Jwt(idToken).payload.claims.get("email");
            String email = (emailClaim == null ? new NullClaim() : emailClaim).asString();
            ((SingleDefer.Emitter) localCallback).success(email);
        }
    }
}
