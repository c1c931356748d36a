/*
 * Uses the same kind dispatch as ServiceTaskRunnable with different numbering: 0 stops an
 * ImportService, 1 loads a LogoLoader's custom logo, and any other value resets an ExportProgress.
 */
package app.importer;

import app.logo.LogoLoader;
import app.progress.ExportProgress;

import net.valnetra.buildo.module.backup.ImportService;

public final class StopServiceRunnable implements io.reactivex.rxjava3.functions.Action {

    public final int kind;
    public final Object target;

    public StopServiceRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 calls stopSelf on the service itself, so a target of any other type fails the
        // cast.
        switch (kind) {
            case 0:
                ((ImportService) target).stopSelf();
                return;
            case 1:
                ((LogoLoader) target).loadCustomLogo();
                return;
            default:
                ((ExportProgress) target).reset();
        }
    }
}
