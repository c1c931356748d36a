/*
 * Completes a pending single with the result of an AuthState token request. On failure the error
 * goes to the emitter, or to the global RxJava error hook if the emitter does not take it. On
 * success the captured auth state is saved in the provider's settings, and only then is the access
 * token emitted.
 */
package app.auth;

import java.util.Objects;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;

import reactive.ResultEmitter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import reactive.single.SingleDefer;

public final class AuthCallback implements AuthState.AuthStateAction {
    public final AuthTokenProvider service;
    public final ResultEmitter callback;
    public final AuthState authResponse;

    public AuthCallback(AuthTokenProvider service, ResultEmitter callback, AuthState authResponse) {
        this.service = service;
        this.callback = callback;
        this.authResponse = authResponse;
    }

    @Override
    public final void execute(String accessToken, String idToken, AuthorizationException ex) {
        AuthTokenProvider localService = service;
        ResultEmitter localCallback = callback;
        AuthState localAuthResponse = authResponse;

        // Fails with NullPointerException before either branch when the callback was built without
        // a provider.
        Objects.requireNonNull(localService);
        if (ex != null) {
            // When tryError reports that the error was not delivered, it is handed to
            // RxJavaPlugins.onError rather than lost.
            if (!((SingleDefer.Emitter) localCallback).tryError(ex)) {
                RxJavaPlugins.onError(ex);
            }
        } else {
            localService.authState.remoteReportingAuth.set(localAuthResponse);
            ((SingleDefer.Emitter) localCallback).success(accessToken);
        }
    }
}
