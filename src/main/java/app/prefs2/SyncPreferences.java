/*
 * Groups four typed settings over one SharedPreferences store, each bound to its own key with a
 * default that applies while that key is unset.
 */
package app.prefs2;

import app.settings.Preference;

import android.content.SharedPreferences;
import android.net.Uri;

import app.prefs.BooleanPreference;
import app.prefs.LocalDateTimePreference;
import app.prefs.UriPreference;

import java.time.LocalDateTime;

public class SyncPreferences {

    public final SharedPreferences prefs;

    public final Preference<Uri> machinesRemoteId;
    public final Preference<Uri> workersRemoteId;
    public final Preference<Boolean> featureEnabled;
    public final Preference<LocalDateTime> lastSyncEpoch;

    public SyncPreferences(SharedPreferences prefs) {
        this.prefs = prefs;

        // Unset keys read as their defaults: Uri.EMPTY for both remote ids, false for the flag and
        // LocalDateTime.MIN for the timestamp, so these values mark a never-written setting.
        this.machinesRemoteId = new UriPreference(prefs, "machines_remote_id", Uri.EMPTY);
        this.workersRemoteId = new UriPreference(prefs, "workers_remote_id", Uri.EMPTY);
        this.featureEnabled = new BooleanPreference(prefs, "feature_enabled", false);
        this.lastSyncEpoch = new LocalDateTimePreference(prefs, "last_sync_epoch_s", LocalDateTime.MIN);
    }


}
