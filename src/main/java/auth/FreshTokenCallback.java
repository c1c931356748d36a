package auth;

import app.auth.AuthTokenProvider;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;

import p8.q_2;

/**
 * Answers one access-token request once AppAuth has refreshed the tokens when needed. On success
 * the (possibly refreshed) auth state is stored and the access token emitted; a failure is emitted
 * as the wrapped authorization error.
 */
public final class FreshTokenCallback implements AuthState.AuthStateAction {
    public final AuthTokenProvider provider;
    public final q_2 emitter;
    public final AuthState authState;

    public FreshTokenCallback(AuthTokenProvider provider, q_2 emitter, AuthState authState) {
        this.provider = provider;
        this.emitter = emitter;
        this.authState = authState;
    }

    @Override
    public void execute(String accessToken, String idToken, AuthorizationException ex) {
        if (ex != null) {
            net.openid.appauth.c_2 error = new net.openid.appauth.c_2(ex);
            if (!((c9.a_2.a_3) emitter).b(error)) {
                k9.a_2.a(error);
            }
            return;
        }
        provider.authState.remoteReportingAuth.set(authState);
        ((c9.a_2.a_3) emitter).a(accessToken);
    }
}
