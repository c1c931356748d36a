// Stands in for AppAuth's TokenResponse under its obfuscated name: a real TokenResponse, copied
// from the one the library's token request produced.
package net.openid.appauth;

public class f_2 extends TokenResponse {

    public f_2(TokenResponse response) {
        super(response.request, response.tokenType, response.accessToken,
                response.accessTokenExpirationTime, response.idToken, response.refreshToken,
                response.scope, response.additionalParameters);
    }
}
