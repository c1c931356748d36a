// Stands in for AppAuth's AuthorizationService under its obfuscated name: a real
// AuthorizationService whose public fields are a the context, c the Custom Tabs manager and d the
// chosen browser (null when the device has none), and a(request, authentication, callback) is
// performTokenRequest for the app's own TokenRequest, answered through b_2 with the obfuscated
// response and error types.
//
// Token requests (here and in AuthState's token refresh) go to the server named by the system
// property "auth.server" (default http://127.0.0.1:8089, this machine), keeping the endpoint's
// path and query: with nothing listening there they fail with GeneralErrors.NETWORK_ERROR.
package net.openid.appauth;

import android.content.Context;
import android.net.Uri;

import java.net.HttpURLConnection;
import java.net.URL;

import net.openid.appauth.browser.AnyBrowserMatcher;
import net.openid.appauth.browser.BrowserDescriptor;
import net.openid.appauth.browser.BrowserSelector;
import net.openid.appauth.connectivity.ConnectionBuilder;

import app.auth.model.TokenRequest;

public class d_2 extends AuthorizationService {

    /** TokenResponseCallback: a(response, error), exactly one of them non-null. */
    public interface b_2 {
        void a(f_2 response, c_2 exception);
    }

    /** The chosen browser: a its package name, d whether it opens Custom Tabs. */
    public static final class Browser extends BrowserDescriptor {
        public final String a;
        public final Boolean d;

        public Browser(BrowserDescriptor browser) {
            super(browser.packageName, browser.signatureHashes, browser.version, browser.useCustomTab);
            this.a = browser.packageName;
            this.d = browser.useCustomTab;
        }
    }

    public static final ConnectionBuilder LOCAL_SERVER = uri -> {
        Uri server = Uri.parse(System.getProperty("auth.server", "http://127.0.0.1:8089"));
        Uri target = server.buildUpon().encodedPath(uri.getEncodedPath())
                .encodedQuery(uri.getEncodedQuery()).build();
        HttpURLConnection connection = (HttpURLConnection) new URL(target.toString()).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(10000);
        connection.setInstanceFollowRedirects(false);
        return connection;
    };

    public final Context a;
    public final ma.e c;
    public final Browser d;

    public d_2(Context context) {
        this(context, BrowserSelector.select(context, AnyBrowserMatcher.INSTANCE));
    }

    private d_2(Context context, BrowserDescriptor browser) {
        this(context, browser == null ? null : new Browser(browser), new ma.e(context));
    }

    private d_2(Context context, Browser browser, ma.e tabManager) {
        super(context, new AppAuthConfiguration.Builder().setConnectionBuilder(LOCAL_SERVER).build(),
                browser, tabManager);
        this.a = context;
        this.c = tabManager;
        this.d = browser;
    }

    public void a(TokenRequest request, ClientAuthentication authentication, b_2 callback) {
        net.openid.appauth.TokenRequest tokenRequest =
                new net.openid.appauth.TokenRequest.Builder(request.configuration, request.clientId)
                        .setGrantType(request.grantType)
                        .setRedirectUri(request.redirectUri)
                        .setScope(request.scope)
                        .setAuthorizationCode(request.authorizationCode)
                        .setRefreshToken(request.refreshToken)
                        .setCodeVerifier(request.codeVerifier)
                        .setAdditionalParameters(request.additionalParameters)
                        .build();
        performTokenRequest(tokenRequest, authentication, (response, exception) -> callback.a(
                response == null ? null : new f_2(response),
                exception == null ? null : new c_2(exception)));
    }
}
