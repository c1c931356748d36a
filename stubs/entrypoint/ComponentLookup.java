// Stands in for Hilt's EntryPointAccessors.fromApplication under the name the fragment-context
// flag imports: the entry point of the application's component.
package entrypoint;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

public final class ComponentLookup {
    private ComponentLookup() {
    }

    public static <T> T get(Context context, Class<T> entryPoint) {
        return EntryPointAccessors.fromApplication(context, entryPoint);
    }
}
