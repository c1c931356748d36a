package export;

import android.content.Context;
import android.content.Intent;

import app.progress.ExportProgress;
import app.tasks.ScheduledTaskStore;

import compat.ServiceLauncher;

import net.valnetra.buildo.tasks.foreground.ForegroundTaskHandlerService;

import p8.k_2;

import progress.ExportResult;

import tasks.ExportTask;

/**
 * Hands an export task to the foreground task service: the task becomes the store's current
 * task, the shared progress follows the task's progress, and the service is started. The screens
 * call this run, execute, enqueue, submit or a.
 */
public class ExportRunner {
    public final Context context;
    public final ScheduledTaskStore taskStore;
    public final ExportProgress progress;

    public ExportRunner(Context context, ScheduledTaskStore taskStore, ExportProgress progress) {
        this.context = context;
        this.taskStore = taskStore;
        this.progress = progress;
    }

    public void run(ExportTask task) {
        taskStore.current = task;
        progress.export(task.name(), (k_2<ExportResult>) task.observeResult());
        ServiceLauncher.startForegroundService(context, new Intent(context, ForegroundTaskHandlerService.class));
    }

    public void execute(ExportTask task) {
        run(task);
    }

    public void enqueue(ExportTask task) {
        run(task);
    }

    public void submit(ExportTask task) {
        run(task);
    }

    public void a(ExportTask task) {
        run(task);
    }
}
