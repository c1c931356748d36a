/*
 * An RxJava Action that dispatches on kind: 0 resets an ExportProgress, 1 loads a LogoLoader's
 * custom logo, 2 loads settings on a DataMigrationService's backupManager, and any other value
 * passes "success" to a ViewImageViewModel's imageUri.
 */
package app.importer;

import app.logo.LogoLoader;
import app.progress.ExportProgress;

import net.valnetra.buildo.module.migration.DataMigrationService;
import net.valnetra.buildo.ui.scope.global.view_image.ViewImageViewModel;

public final class ServiceTaskRunnable implements io.reactivex.rxjava3.functions.Action {

    public final int kind;
    public final Object target;

    public ServiceTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Target must be the type that kind expects, or the cast throws.
        switch (kind) {
            case 0:
                ((ExportProgress) target).reset();
                return;
            case 1:
                ((LogoLoader) target).loadCustomLogo();
                return;
            case 2:
                ((DataMigrationService) target).backupManager.loadSettings();
                return;
            default:
                ((ViewImageViewModel) target).imageUri.f("success");
        }
    }
}
