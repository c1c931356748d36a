package exportconfig;

import android.content.Context;

import app.progress.ExportProgress;
import app.tasks.ScheduledTaskStore;

import export.ExportRunner;

/** The export runner under the name the workers' and machines' lists ask for. */
public class ExportSettings extends ExportRunner {
    public ExportSettings(Context context, ScheduledTaskStore taskStore, ExportProgress progress) {
        super(context, taskStore, progress);
    }
}
