// Stands in for Firebase Crashlytics under a made-up name: log(Throwable) records a non-fatal
// exception, as crash.Logger.recordException does.
package app.logging;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void log(Throwable throwable) {
        crash.Logger.getInstance().recordException(throwable);
    }
}
