/*
 * Lazily builds a single Hilt ServiceComponentManager for the service and, on the first onCreate,
 * injects the service through its generated component before the framework's onCreate runs.
 */
package migration;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import net.valnetra.buildo.module.migration.DataMigrationService;

/**
 * Base for DataMigrationService. onCreate casts this to DataMigrationService, so only that class
 * can extend it without a ClassCastException.
 */
public abstract class MigrationServiceBase extends Service implements m8.b_2 {
    /**
     * Volatile so that a thread skipping the lock in b() sees a fully constructed manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so two threads racing past the first check don't both
                // create a manager.
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps injection to one time even if onCreate runs again.
        if (!injected) {
            injected = true;
            ((MigrationServiceInjector) b()).injectMigrationService((DataMigrationService) this);
        }
        super.onCreate();
    }
}
