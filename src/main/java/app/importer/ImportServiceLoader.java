/*
 * A single shared Action, INSTANCE, for callers that need a no-argument RxJava Action. Running it
 * has no effect beyond the read inside run.
 */
package app.importer;

import net.valnetra.buildo.module.backup.ImportService;

public final class ImportServiceLoader implements io.reactivex.rxjava3.functions.Action {

    public static final ImportServiceLoader INSTANCE = new ImportServiceLoader();

    @Override
    public final void run() {
        // Only reads a static field of ImportService
        int notificationId = ImportService.STARTUP_MODE;
    }
}
