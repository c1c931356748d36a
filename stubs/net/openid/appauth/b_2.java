// Stands in for AppAuth's AuthState under its obfuscated name: a real AuthState whose
// e(service, action) is performActionWithFreshTokens.
package net.openid.appauth;

public class b_2 extends AuthState {

    public b_2() {
    }

    public void e(AuthorizationService service, AuthState.AuthStateAction action) {
        performActionWithFreshTokens(service, action);
    }
}
