// Stands in for Firebase Crashlytics under a made-up name: recordException(Throwable) is p6.e's c.
package crashreporting;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        p6.e.a().c(throwable);
    }
}
