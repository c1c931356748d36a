/*
 * Runs one of two background tasks chosen by kind. Kind 0 persists an entitlement for
 * EntitlementRepository, and any other kind builds the preference entry for a report's remote id
 * for UploadXlsxReportsWorker. input and payload are cast without a check, so they must match the
 * kind.
 */
package app.entitlement;

import android.content.SharedPreferences;
import android.net.Uri;

import app.prefs.UriPreference;
import app.prefs2.SyncPreferences;
import app.value.Revision;

import java.util.UUID;
import java.util.concurrent.Callable;

import net.valnetra.buildo.sync.worker.UploadXlsxReportsWorker;

public final class EntitlementWriter implements Callable {
    public final int kind;
    public final Object input;
    public final Object payload;

    public EntitlementWriter(Object obj, Object obj2, int i) {
        this.kind = i;
        this.input = obj;
        this.payload = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws EntitlementRepository.WriteFailedException {
        switch (this.kind) {
            case 0:
                EntitlementRepository entitlementRepository = (EntitlementRepository) this.input;
                Entitlement entitlement = (Entitlement) this.payload;
                SharedPreferences sharedPreferences = entitlementRepository.preferences.get();
                int i = 0;
                // The id is parsed as a UUID and written back in canonical text form, so a
                // non-UUID id throws IllegalArgumentException before any write. Each failed commit
                // raises the count, and the third failure reaches 3 and throws, so at most three
                // commits are tried.
                while (!sharedPreferences.edit().putString("entitlement", UUID.fromString(entitlement.id).toString()).commit()) {
                    i++;
                    if (i >= 3) {
                        throw new EntitlementRepository.WriteFailedException();
                    }
                }
                return entitlement;
            default:
                UploadXlsxReportsWorker uploadXlsxReportsWorker = (UploadXlsxReportsWorker) this.input;
                Revision revision = (Revision) this.payload;
                SyncPreferences syncPreferences = uploadXlsxReportsWorker.reportGenerator;
                long j = revision.timeMillis;
                // Example: a revision time of 1000 gives the key construction_1000_remote_id, so
                // each revision time has its own entry.
                return new UriPreference(syncPreferences.prefs, "construction_" + j + "_remote_id", Uri.EMPTY);
        }
    }
}
