/*
 * Calls b on its own subscriptions object each time the WebView reports a finished page load.
 */
package printing;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PageLoadClient extends WebViewClient {
    public final m9.b_2 subscriptions = new m9.b_2();

    @Override
    public void onPageFinished(WebView webView, String str) {
        this.subscriptions.b();
    }
}
