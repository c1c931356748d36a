package migration;

import android.content.Context;
import android.content.SharedPreferences;

import app.adapter.CallbackAdapter;
import app.progress.ExportProgress;
import app.status.StatusRepository;
import app.storage.PreferencesStore;
import app.welvavel.DatabaseMigrationTask;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

import net.valnetra.buildo.persistence.database.domain.BuildoDatabase;

import progress.ProgressReporter;

/**
 * One run of the migration from the old database, as DataMigrationService drives it: the work
 * itself (DatabaseMigrationTask kind 1 on the migration context), then, around it, the running
 * flag, the progress shown through the shared ExportProgress, the state the screens follow, and
 * the settings load once the data is in the new database. The migration is marked finished only
 * when the work ended without an error; the state goes to FINISHED either way.
 */
public class DataMigration extends MigrationManager {
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final ExportProgress progressNotifier;
    public final MigrationContext migrationContext;
    public final PreferencesStore preferencesStore;
    public ProgressReporter progress;

    public DataMigration(Context context, BuildoDatabase database, SharedPreferences preferences,
                         StatusRepository status, ExportProgress progressNotifier,
                         MigrationContext migrationContext, PreferencesStore preferencesStore) {
        super(context, database, preferences, status);
        this.progressNotifier = progressNotifier;
        this.migrationContext = migrationContext;
        this.preferencesStore = preferencesStore;
    }

    /** Moves the data; runs on a background thread. */
    public void migrate() {
        migrationContext.progress = progress;
        new DatabaseMigrationTask(migrationContext, 1).run();
        migrationFinished.set(true);
    }

    /** On subscription: running, progress shown, state RUNNING (CallbackAdapter kind 12). */
    public void executeSqlIntent(Disposable subscription) {
        new CallbackAdapter(this, 12).accept(subscription);
    }

    public void dispatchFailureAsync(Throwable error) {
        p6.e.a().c(error);
    }

    /** When the work ends either way: no longer running, and the progress stream ends. */
    public void insertWalking() {
        running.set(false);
        progress.notification.dismiss();
    }

    public void dispatchSuccessfulAsync() {
        migrationState.update(State.FINISHED);
    }
}
