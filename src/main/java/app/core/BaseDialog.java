/*
 * Abstract type aggregating GeneratedComponent with the import, service and task injector
 * interfaces, adding no members.
 */
package app.core;

import app.importer.ImportServiceInjector;
import app.services.ServiceInjector;
import app.tasks.TaskServiceInjector;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseDialog implements GeneratedComponent,
        ImportServiceInjector,
        ServiceInjector,
        TaskServiceInjector {
}
