// Stands in for the session callback androidx.browser's CustomTabsClient creates for a new
// session, under its obfuscated name. No CustomTabsCallback is given here, so the browser's
// events are received and dropped, as the library does with a null callback.
package o;

import android.net.Uri;
import android.os.Bundle;

public class a_2 extends a.a_2.a_3 {
    public final b_2 client;

    public a_2(b_2 client) {
        this.client = client;
    }

    @Override
    public void onNavigationEvent(int navigationEvent, Bundle extras) {
    }

    @Override
    public void extraCallback(String callbackName, Bundle args) {
    }

    @Override
    public Bundle extraCallbackWithResult(String callbackName, Bundle args) {
        return null;
    }

    @Override
    public void onMessageChannelReady(Bundle extras) {
    }

    @Override
    public void onPostMessage(String message, Bundle extras) {
    }

    @Override
    public void onRelationshipValidationResult(int relation, Uri requestedOrigin, boolean result, Bundle extras) {
    }
}
