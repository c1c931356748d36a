package migration;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import app.prefs.BooleanPreference;
import app.settings.Preference;
import app.status.StatusRepository;

import net.valnetra.buildo.persistence.database.domain.BuildoDatabase;

/**
 * Whether the data of the old database still has to be moved into the domain database. The
 * application checks it at start: migrationFinished is stored once the migration has run, and
 * migrationState tells the screens whether one is going on (FINISHED when none is needed).
 */
public class MigrationManager {
    public final Context context;
    public final BuildoDatabase database;
    public final Preference<Boolean> migrationFinished;
    public final StateHolder migrationState;

    public MigrationManager(Context context, BuildoDatabase database, SharedPreferences preferences,
                            StatusRepository status) {
        this.context = context;
        this.migrationState = new StateHolder(status);
        this.database = database;
        this.migrationFinished = new BooleanPreference(preferences, "migration_finished", false);
    }

    public enum State {
        WAITING, RUNNING, FINISHED
    }

    /**
     * The current migration state, starting at WAITING. update may be called from any thread;
     * it also goes to the status repository the screens follow.
     */
    public static final class StateHolder extends MutableLiveData<State> {
        public final StatusRepository status;

        public StateHolder(StatusRepository status) {
            super(State.WAITING);
            this.status = status;
        }

        public void update(State state) {
            postValue(state);
            status.update(StatusRepository.Status.valueOf(state.name()));
        }
    }
}
