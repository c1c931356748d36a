// Stands in for Hilt's ServiceComponentManager under its obfuscated name: only its
// service-component builder entry point (a_2) is used.
package dagger.hilt.android.internal.managers;

public final class g_2 {
    private g_2() {
    }

    public interface a_2 extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    }
}
