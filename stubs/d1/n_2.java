// Stands in for Navigation's NavDeepLinkRequest under its obfuscated name, built from an intent.
package d1;

import android.content.Intent;

import androidx.navigation.NavDeepLinkRequest;

public final class n_2 {
    public final NavDeepLinkRequest request;

    public n_2(Intent intent) {
        NavDeepLinkRequest.Builder builder = NavDeepLinkRequest.Builder.fromUri(intent.getData());
        if (intent.getAction() != null) {
            builder.setAction(intent.getAction());
        }
        if (intent.getType() != null) {
            builder.setMimeType(intent.getType());
        }
        this.request = builder.build();
    }
}
