/*
 * Opens HttpURLConnections for AppAuth requests, checking that the scheme is https and applying
 * fixed timeouts with automatic redirects turned off.
 */
package app.http;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

public final class DefaultConnectionFactory implements net.openid.appauth.connectivity.ConnectionBuilder{
    public static final DefaultConnectionFactory DEFAULT = new DefaultConnectionFactory();

    /**
     * A 15 s connect timeout and a 10 s read timeout become 15,000 and 10,000 ms; the int casts
     * cannot overflow at these sizes.
     */
    public static final int CONNECT_TIMEOUT_MS = (int)TimeUnit.SECONDS.toMillis(15);
    public static final int READ_TIMEOUT_MS = (int)TimeUnit.SECONDS.toMillis(10);

    @Override
    public HttpURLConnection openConnection(Uri url) throws IOException {
        w3.b_2.e(url, "url must not be null");
        w3.b_2.c("https".equals(url.getScheme()), "only https connections are permitted");

        HttpURLConnection connection = (HttpURLConnection)new URL(url.toString()).openConnection();
        connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
        connection.setReadTimeout(READ_TIMEOUT_MS);
        // With redirects off, a 3xx reply comes back to the caller unchanged instead of being
        // followed.
        connection.setInstanceFollowRedirects(false);
        return connection;
    }
}
