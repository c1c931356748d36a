package migration;

import net.valnetra.buildo.module.migration.DataMigrationService;

/**
 * MigrationServiceBase.onCreate casts the generated component to this type to inject the service.
 */
public interface MigrationServiceInjector {
    void injectMigrationService(DataMigrationService service);
}
