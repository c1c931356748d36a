// Stands in for Hilt's GeneratedComponentManager under its obfuscated name: b() is
// generatedComponent(), so implementers are the library's component managers too.
package m8;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2<T> extends GeneratedComponentManager<T> {
    T b();

    @Override
    default T generatedComponent() {
        return b();
    }
}
