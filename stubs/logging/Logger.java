// Stands in for Firebase Crashlytics (FirebaseCrashlytics) under a made-up name: getInstance() /
// instance() is the one instance; recordException, record and log(Throwable) record a non-fatal
// exception through p6.e's c; log(String) adds a line to the crash log (here Android's log).
package logging;

import android.util.Log;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public static Logger instance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        p6.e.a().c(throwable);
    }

    public void record(Throwable throwable) {
        recordException(throwable);
    }

    public void log(Throwable throwable) {
        recordException(throwable);
    }

    public void log(String message) {
        Log.d("FirebaseCrashlytics", message);
    }
}
