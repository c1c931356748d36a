package export;

import android.content.Context;

import app.progress.ExportProgress;
import app.tasks.ScheduledTaskStore;

/** The export runner under the name the machines' attendance screen asks for. */
public class ExportManager extends ExportRunner {
    public ExportManager(Context context, ScheduledTaskStore taskStore, ExportProgress progress) {
        super(context, taskStore, progress);
    }
}
