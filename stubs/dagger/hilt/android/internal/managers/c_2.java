// Stands in for Hilt's ActivityRetainedComponentManager under its obfuscated name: only its two
// entry points are used, a_2 the retained-component builder and c_3 the retained lifecycle.
package dagger.hilt.android.internal.managers;

public final class c_2 {
    private c_2() {
    }

    public interface a_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
    }

    public interface c_3 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
    }
}
