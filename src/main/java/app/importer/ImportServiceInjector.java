/*
 * The component returned by ImportServiceBase.b() is cast to this interface so that it can inject
 * an ImportService.
 */
package app.importer;

import net.valnetra.buildo.module.backup.ImportService;

public interface ImportServiceInjector {
    void injectService(ImportService importService);
}
