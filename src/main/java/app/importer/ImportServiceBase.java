/*
 * Base class for ImportService. b() builds the ServiceComponentManager lazily and returns its
 * generated component, and onCreate uses that component to inject the service before
 * Service.onCreate runs.
 */
package app.importer;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import net.valnetra.buildo.module.backup.ImportService;

public abstract class ImportServiceBase extends Service implements m8.b_2 {

    /**
     * The field is volatile so that the unlocked first check in b() sees a fully published
     * manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a repeated onCreate on the same instance does not inject again.
     */
    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking to prevent multiple component manager creation
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // Inject the service once, before the rest of its creation
            ((ImportServiceInjector) b()).injectService((ImportService) this);
        }
        super.onCreate();
    }
}
