/*
 * Keeps two untyped slots, key and source, and each constructor gives them a different meaning, so
 * each method is valid only for objects built with the matching constructor. createMarkerFile and
 * markerFile need a String key and a FileStore source. onComplete needs a PendingJobs source and a
 * JobSource key. The remaining constructors store a Context with a TrackerObserver, or an
 * identity-based set with a Database.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.IdentityHashMap;

import common.FileStore;
import observers.TrackerObserver;
import registry.PendingJobs;
import tasks.CompletionListener;
import tasks.Job;
import tasks.JobSource;

public class CrashMarker implements CompletionListener {

    public final Object key;

    public final Object source;

    public CrashMarker(Object key, Object source) {
        this.key = key;
        this.source = source;
    }

    public CrashMarker(Context s, ChangeTracker u) {
        this.key = s;
        this.source = new TrackerObserver(this, u);
    }

    public CrashMarker(PendingJobs s, JobSource u) {
        this.source = s;
        this.key = u;
    }

    public boolean createMarkerFile() {
        // Returns true only if the file did not exist and was created now; an existing file gives
        // false, and an IOException is logged with the key and also gives false.
        boolean created;
        try {
            created = markerFile().createNewFile();
        }
        catch (IOException e) {
            Log.e("FirebaseCrashlytics",
                    androidx.activity.f_2.g("Error creating marker: ").append((String) this.key).toString(), e);
            created = false;
        }
        return created;
    }

    public CrashMarker(Database database) {
        // The set compares elements by reference rather than equals, so two equal but distinct
        // objects both stay in it.
        this.key = Collections.newSetFromMap(new IdentityHashMap<>());
        this.source = database;
    }

    public File markerFile() {
        return ((FileStore) this.source).getFile((String) this.key);
    }

    @Override
    public void onComplete(Job task) {
        PendingJobs receiver = (PendingJobs) this.source;

        // When the job finishes, its source is removed from the pending sources of the receiver.
        receiver.sources.remove((JobSource) this.key);
    }
}
