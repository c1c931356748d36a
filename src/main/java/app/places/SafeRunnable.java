/*
 * Performs one of five small actions on a target chosen by kind. It clears a repository's session
 * token, loads a custom logo, finishes a data migration, sets a foreground service's current task
 * to ExportTask.IDLE, or, for any other kind, finishes a broadcast PendingResult.
 */
package app.places;

import android.content.BroadcastReceiver;

import app.logo.LogoLoader;

import migration.DataMigration;

import net.valnetra.buildo.tasks.foreground.ForegroundTaskHandlerService;

import core.functional.a_2;

import tasks.ExportTask;

public final class SafeRunnable implements a_2 {
    public final Object target;
    public final int kind;

    public SafeRunnable(final Object runnable, int kind) {
        this.kind = kind;
        this.target = runnable;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                PlacesAutocompleteRepository repository = (PlacesAutocompleteRepository) target;
                repository.sessionToken = null;
            }
            case 1 -> ((LogoLoader) target).loadCustomLogo();
            case 2 -> {
                DataMigration job = (DataMigration) target;
                // The progress notification is dismissed and running is cleared before FINISHED
                // is published.
                job.progress.notification.dismiss();
                job.running.set(false);
                job.migrationState.update(DataMigration.State.FINISHED);
            }
            case 3 ->
                    ((ForegroundTaskHandlerService) target).taskState.current = ExportTask.IDLE;
            // PendingResult.finish must be called once after the receiver went asynchronous so the
            // system can complete the broadcast, and the target must be that result.
            default -> ((BroadcastReceiver.PendingResult) target).finish();
        }
    }
}
