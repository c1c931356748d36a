package app.tasks;

import tasks.ExportTask;

/**
 * The task the foreground task service runs next: set before the service is started, and back to
 * IDLE once the task has ended.
 */
public class ScheduledTaskStore {
    public ExportTask current = ExportTask.IDLE;
}
