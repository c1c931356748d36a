package app.export.tasks;

import android.content.Context;

import app.progress.ExportProgress;
import app.tasks.ScheduledTaskStore;

import export.ExportRunner;

/** The export runner under the name the records tabs ask for: it runs the records PDF export. */
public class RecordsLoader extends ExportRunner {
    public RecordsLoader(Context context, ScheduledTaskStore taskStore, ExportProgress progress) {
        super(context, taskStore, progress);
    }
}
