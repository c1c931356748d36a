// Stands in for AndroidX core's ViewCompat.performReceiveContent under a made-up name: the part of
// the content the view did not consume comes back, or null.
package viewcompat;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ViewContentDispatcher {
    private ViewContentDispatcher() {
    }

    public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
        ContentInfoCompat remaining = ViewCompat.performReceiveContent(view, payload.info);
        return remaining == null ? null : new ContentPayload(remaining);
    }
}
