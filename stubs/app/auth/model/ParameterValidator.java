// Stands in for AppAuth's CodeVerifierUtil under another name: checkCodeVerifier is the library's.
package app.auth.model;

import net.openid.appauth.CodeVerifierUtil;

public final class ParameterValidator {

    private ParameterValidator() {
    }

    public static void checkCodeVerifier(String codeVerifier) {
        CodeVerifierUtil.checkCodeVerifier(codeVerifier);
    }
}
