// Stands in for Firebase Crashlytics under a made-up name: recordException(Throwable) is p6.e's c.
package crash;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        p6.e.a().c(throwable);
    }
}
