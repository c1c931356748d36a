// Stands in for AndroidX view binding's ViewBindings under its obfuscated name: findChildViewById
// and findView both find a view by id among the root's children.
package n5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class UuidConverter {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
