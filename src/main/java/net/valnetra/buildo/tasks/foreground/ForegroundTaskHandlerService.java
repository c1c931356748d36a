/*
 * Runs the currently scheduled export task each time the service is started, and ties the
 * resulting handle to the service's lifetime. onStartCommand reads taskState.current, throws on
 * ExportTask.INVALID, builds a chain from the task's start() whose callbacks are bound to this
 * service, the task and progressTracker, and passes the result to disposables.c. onDestroy calls
 * disposables.e before the base teardown. taskState and progressTracker are read without null
 * checks, so both must be set before the first start command arrives.
 */
package net.valnetra.buildo.tasks.foreground;

import android.content.Intent;
import android.os.IBinder;

import app.billing.TaskRunnable;
import app.callbacks.CallbackAdapter;
import app.callbacks2.CallbackDispatcher;
import app.importer.StopServiceRunnable;
import app.places.SafeRunnable;
import app.progress.ExportProgress;
import tasks.ExportTask;
import app.tasks.ForegroundTaskServiceBase;
import app.tasks.ScheduledTaskStore;

import q8.b_2;

public class ForegroundTaskHandlerService extends ForegroundTaskServiceBase {

    public static final int DEFAULT_FLAGS = 0;

    public final b_2 disposables = new b_2();

    public ScheduledTaskStore taskState;

    public ExportProgress progressTracker;

    @Override
    public void onDestroy() {
        disposables.e();
        super.onDestroy();
    }

    public ForegroundTaskHandlerService() {}

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ExportTask scheduledTask = taskState.current;

        // The check runs before any chain is built, so an INVALID task never reaches start().
        if (scheduledTask == ExportTask.INVALID) {
            throw new RuntimeException("INVALID task scheduled");
        }

        q8.c_2 task = scheduledTask.start()
            .o(l9.a_2.c)
            .k(o8.b_2.a())
            .j(new CallbackAdapter(ForegroundTaskHandlerService.this, scheduledTask, 6))
            .g(new StopServiceRunnable(progressTracker, 2))
            .f(new SafeRunnable(ForegroundTaskHandlerService.this, 3))
            .m(
                new TaskRunnable(ForegroundTaskHandlerService.this, scheduledTask, 2),
                new CallbackDispatcher(ForegroundTaskHandlerService.this, 13)
            );

        disposables.c(task);
        // After the system kills the process, this service is not recreated until a new start
        // intent arrives.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound; returning null refuses binding.
        return null;
    }
}
