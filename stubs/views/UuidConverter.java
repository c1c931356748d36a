// Stands in for AndroidX view binding's ViewBindings under a made-up name: findChildView is
// findChildViewById.
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class UuidConverter {
    private UuidConverter() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
