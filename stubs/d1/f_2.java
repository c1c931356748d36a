// Stands in for Navigation's NavBackStackEntry under its obfuscated name: wraps the real entry;
// a() is getSavedStateHandle, v its lifecycle registry.
package d1;

import androidx.lifecycle.n_2;
import androidx.lifecycle.y;
import androidx.navigation.NavBackStackEntry;

public final class f_2 {
    public final NavBackStackEntry entry;
    public final n_2 v;

    public f_2(NavBackStackEntry entry) {
        this.entry = entry;
        this.v = new n_2(entry.getLifecycle());
    }

    public y a() {
        return new y(entry.getSavedStateHandle());
    }
}
