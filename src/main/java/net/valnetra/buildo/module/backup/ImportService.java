/*
 * Runs a backup import as a started service that refuses binding. onStartCommand takes the Uri
 * from the incoming intent and wraps it, with the injected ImportDependencies and a fresh
 * ProgressReporter, in an ImportRunnable. It chains result handlers and follow-up runnables onto
 * that job and keeps the returned handle in disposables, which onDestroy reaches before the base
 * class runs. An intent without data stops the service at once. buildNotification registers the
 * import channel and caches a single builder for it.
 */
package net.valnetra.buildo.module.backup;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import b0.l_2;
import b0.p;

import app.callbacks.ResultDispatcher;

import app.importer.ExportRunnable;
import app.importer.ImportDependencies;
import app.importer.ImportRunnable;
import app.importer.ImportServiceBase;
import app.importer.ImportServiceLoader;
import app.importer.ServiceTaskRunnable;
import app.importer.StopServiceRunnable;

import app.adapter.CallbackAdapter;
import app.adapter.FunctionDispatcher;

import app.progress.ExportProgress;

import app.callbacks3.DialogResultHandler;

import progress.ProgressReporter;

import java.util.Objects;

import net.valnetra.buildo.R;

import q8.b_2;
import q8.c_2;

public class ImportService extends ImportServiceBase {
    public static final int STARTUP_MODE = 0;

    /**
     * Must be assigned before the first onStartCommand that carries a Uri. requireNonNull there
     * throws otherwise, and it throws the same way when its migrationHandler is null.
     */
    public ImportDependencies importUseCase;

    public ExportProgress driveManager;

    public final b_2 disposables = new b_2();

    public l_2 notificationBuilder;

    public p notificationManager;

    /**
     * Registers the channel on API 26 and later on every call, but creates the builder only on the
     * first call and returns that same instance afterwards.
     */
    public final l_2 buildNotification() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel;
            Context context = getApplicationContext();
            String channelName = context.getString(R.string.notification_import_channel_name);
            String channelDescription = context.getString(R.string.notification_import_channel_description);
            // importance 3: default importance
            notificationChannel = new NotificationChannel("IMPORT_NOTIFICATIONS_CHANNEL_ID", channelName, 3);
            notificationChannel.setDescription(channelDescription);
            // Created on first need and reused by later calls.
            if (this.notificationManager == null)
                this.notificationManager = new p(this);
            this.notificationManager.a(notificationChannel);
        }
        if (this.notificationBuilder == null) {
            l_2 notificationBuilder = new l_2(getApplicationContext(), "IMPORT_NOTIFICATIONS_CHANNEL_ID");
            notificationBuilder.s.icon = R.drawable.ic_worker_gray;
            notificationBuilder.d(getString(R.string.notification_import_title));
            notificationBuilder.c(getString(R.string.notification_import_content));
            // flag 8: alert only once
            notificationBuilder.e(8, true);
            notificationBuilder.i = 0;
            this.notificationBuilder = notificationBuilder;
        }
        return this.notificationBuilder;
    }

    @Override
    public void onDestroy() {
        if (!this.disposables.p)
            this.disposables.e();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Uri uri = intent.getData();
        if (uri != null) {
            ImportDependencies importDependencies = this.importUseCase;
            Objects.requireNonNull(importDependencies);
            // A new ProgressReporter per start command is shared by the import runnable, the
            // DialogResultHandler and the ExportRunnable chained after it, so all three see the
            // same progress.
            ProgressReporter progressReporter = new ProgressReporter();
            ImportRunnable importRunnable = new ImportRunnable(importDependencies, uri, progressReporter);
            // run the import in the background and deliver the results on the main thread
            p8.a_2 importJob = new x8.f_2(importRunnable).o(l9.a_2.c).k(o8.b_2.a()).j(new DialogResultHandler(importDependencies, progressReporter, 4)).h(new ResultDispatcher(importDependencies, 4));
            ExportProgress exportProgress = importDependencies.migrationHandler;
            Objects.requireNonNull(exportProgress);
            // The chain hands importDependencies and progressReporter to ExportRunnable, and this
            // service to CallbackAdapter and StopServiceRunnable. The handle returned at the end
            // is added to disposables so it stays reachable from onDestroy.
            c_2 disposable = importJob.g(new ServiceTaskRunnable(exportProgress, 0)).f(new ExportRunnable(importDependencies, progressReporter, 0)).j(new CallbackAdapter(this, 9)).f(new StopServiceRunnable(this, 0)).m(ImportServiceLoader.INSTANCE, FunctionDispatcher.FACTORY_3);
            this.disposables.c(disposable);
        } else {
            // With no Uri there is nothing to import, so the service ends itself right away
            // instead of staying started.
            stopSelf();
        }
        // START_NOT_STICKY
        return 2;
    }
}
