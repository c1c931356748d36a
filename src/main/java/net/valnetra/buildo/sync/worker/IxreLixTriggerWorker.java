package net.valnetra.buildo.sync.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

import app.settings.AppPreferences;

/**
 * First worker of the XLSX sync chain. It lets the chain go on only once records have not been
 * edited for QUIET_SECONDS: while editing goes on it asks to be retried (with the chain's 15 second
 * backoff), so a burst of edits gives one sync. The last edit time is the one IxreLixScheduler
 * records, local wall-clock time read as UTC epoch seconds, so it is compared the same way; a
 * manual export resets it to 0 and passes at once.
 */
public class IxreLixTriggerWorker extends Worker {
    public static final long QUIET_SECONDS = 15;

    public final AppPreferences heartbeatStore;

    public IxreLixTriggerWorker(Context context, WorkerParameters params, AppPreferences heartbeatStore) {
        super(context, params);
        this.heartbeatStore = heartbeatStore;
    }

    @Override
    public ListenableWorker.Result doWork() {
        long now = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC);
        Long lastEditedAt = heartbeatStore.recordLastEditedAt.get();
        if (lastEditedAt != null && now - lastEditedAt < QUIET_SECONDS) {
            return ListenableWorker.Result.retry();
        }
        return ListenableWorker.Result.success();
    }
}
