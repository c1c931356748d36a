// Stands in for AppAuth's AuthorizationRequest under its obfuscated name: it holds the real
// request a, built by b_2 (the request's Builder: configuration, client id, response type and
// redirect URI, h the space-separated scope, a() build); j is the scope, p() toUri and h()
// jsonSerializeString.
package la;

import android.net.Uri;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;

public class c_2 {

    public static class b_2 {
        public final AuthorizationServiceConfiguration configuration;
        public final String clientId;
        public final String responseType;
        public final Uri redirectUri;
        public String h;

        public b_2(AuthorizationServiceConfiguration configuration, String clientId, String responseType, Uri redirectUri) {
            this.configuration = configuration;
            this.clientId = clientId;
            this.responseType = responseType;
            this.redirectUri = redirectUri;
        }

        public c_2 a() {
            return new c_2(new AuthorizationRequest.Builder(configuration, clientId, responseType, redirectUri)
                    .setScope(h)
                    .build());
        }
    }

    public final AuthorizationRequest a;
    public final String j;

    public c_2(AuthorizationRequest request) {
        this.a = request;
        this.j = request.scope;
    }

    public Uri p() {
        return a.toUri();
    }

    public String h() {
        return a.jsonSerializeString();
    }
}
