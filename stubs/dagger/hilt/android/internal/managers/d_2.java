// Stands in for Hilt's ApplicationComponentManager under its obfuscated name: wraps the real
// manager, b() is generatedComponent().
package dagger.hilt.android.internal.managers;

public final class d_2 {
    public final ApplicationComponentManager manager;

    public d_2(e componentCreator) {
        this.manager = new ApplicationComponentManager(componentCreator);
    }

    public final Object b() {
        return manager.generatedComponent();
    }
}
