// Stands in for a debug logger (Timber's Timber.d) under a made-up name: log writes the message to
// the debug log.
package logging;

import android.util.Log;

public final class WorkerLogger {
    private WorkerLogger() {
    }

    public static void log(String message) {
        Log.d("WorkerLogger", message);
    }
}
