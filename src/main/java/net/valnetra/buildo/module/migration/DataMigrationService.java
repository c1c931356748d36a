/*
 * Runs a data migration on each start command by composing the migration session's migrate, SQL,
 * settings-loading, failure, insertion and success-dispatch methods into one asynchronous chain,
 * followed by a reset of the export progress. The chain's subscription is held until onDestroy,
 * and the service stops itself once the chain ends.
 */
package net.valnetra.buildo.module.migration;

import android.content.Intent;
import android.os.IBinder;

import b0.l_2;
import b0.p;

import migration.MigrationServiceBase;
import migration.MigrationSession;
import notifications.NotificationPublisher;
import app.callbacks.ResultDispatcher;

import app.progress.ExportProgress;

import q8.b_2;
import q8.c_2;

import progress.ProgressReporter;

import app.storage.PreferencesStore;

import x8.d_2;
import x8.f_2;
import x8.k_2;

public class DataMigrationService extends MigrationServiceBase {
    public static final int DEFAULT_STATE = 0;
    /**
     * Receives each start's chain subscription, and onDestroy calls e() on it only while p is
     * false.
     */
    public final b_2 disposables = new b_2();
    public NotificationPublisher notificationPublisher;
    public PreferencesStore backupManager;
    public l_2 settingsStore;
    public ExportProgress syncManager;
    public MigrationSession migrationSession;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (!disposables.p) {
            disposables.e();
        }

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Replaced on every start, so a repeated start does not reuse the previous reporter.
        migrationSession.progress = new ProgressReporter();

        p8.a_2 migration = new k_2(
                new f_2(migrationSession::migrate)
                        .o(l9.a_2.d),
                o8.b_2.a())
                .j(migrationSession::executeSqlIntent)
                .g(migrationSession.preferencesStore::loadSettings)
                .h(migrationSession::dispatchFailureAsync);

        // runs the success callback once the insertion has terminated
        p8.a_2 insertion = new d_2(migration, migrationSession::insertWalking)
                .j(new ResultDispatcher(this, 6))
                .i(
                        u8.a_2.d,
                        u8.a_2.d,
                        u8.a_2.c,
                        u8.a_2.c,
                        () -> migrationSession.dispatchSuccessfulAsync(),
                        u8.a_2.c);

        // Both the completion callback and the throwable callback call stopSelf, so the service
        // stops whether the chain succeeds or fails.
        c_2 finishedServiceIntentDisposable = new d_2(insertion, () -> syncManager.reset())
                .m(
                        this::stopSelf,
                        throwable -> stopSelf()
                );
        disposables.c(finishedServiceIntentDisposable);

        // If the process is killed, the system does not recreate the service until it is started
        // again.
        return START_NOT_STICKY;
    }
}
