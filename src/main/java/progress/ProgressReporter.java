package progress;

import m9.a_2;

/**
 * Progress of a long task as a stream of ExportResult: each report(title, message) is one step of
 * max (also set as total) and emits the steps done so far on a 0 to 100 scale; setMessage only
 * changes the text. The stream goes by results, updates and stream; notification.dismiss() ends
 * it.
 */
public class ProgressReporter {
    public final a_2<ExportResult> results = a_2.y();
    public final a_2<ExportResult> updates = results;
    public final a_2<ExportResult> stream = results;
    public final Handle notification = new Handle();
    public final Handle delegate = notification;
    public int max;
    public int total;
    public int done;
    public int progress;
    public int titleResId;
    public String message = "";

    public void report(int titleResId, String message) {
        done++;
        int steps = max > 0 ? max : total;
        progress = steps > 0 ? Math.min(100, done * 100 / steps) : 0;
        setMessage(titleResId, message);
    }

    public void update(int titleResId, String message) {
        report(titleResId, message);
    }

    public void setMessage(int titleResId, String message) {
        this.titleResId = titleResId;
        this.message = message;
        results.f(new ExportResult(progress, message, titleResId));
    }

    /** Ends the progress (dismiss) or counts one more step under the last message (report). */
    public class Handle {
        public void dismiss() {
            results.onComplete();
        }

        public void report() {
            ProgressReporter.this.report(titleResId, message);
        }
    }
}
