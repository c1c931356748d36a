/*
 * A DataMigration subclass that adds nothing of its own: its constructor hands every dependency to
 * DataMigration unchanged, so all behaviour comes from the base class.
 */
package migration;

import android.content.Context;
import android.content.SharedPreferences;

import app.progress.ExportProgress;
import app.status.StatusRepository;
import app.storage.PreferencesStore;

import net.valnetra.buildo.persistence.database.domain.BuildoDatabase;

/**
 * The DataMigration that DataMigrationService runs, under the name the service gives it.
 */
public class MigrationSession extends DataMigration {

    /**
     * Takes the same seven dependencies as DataMigration, in the same order, so it is built
     * exactly as the base would be.
     */
    public MigrationSession(Context context, BuildoDatabase database, SharedPreferences preferences,
                            StatusRepository status, ExportProgress progressNotifier,
                            MigrationContext migrationContext, PreferencesStore preferencesStore) {
        super(context, database, preferences, status, progressNotifier, migrationContext, preferencesStore);
    }
}
