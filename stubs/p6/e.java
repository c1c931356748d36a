// Stands in for Firebase Crashlytics (FirebaseCrashlytics) under its obfuscated name, as a local
// recorder: a() is the one instance, c(Throwable) records a non-fatal exception by logging it and
// keeping it in memory (b).
package p6;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class e {
    private static final e INSTANCE = new e();

    public final List<Throwable> b = Collections.synchronizedList(new ArrayList<>());

    public static e a() {
        return INSTANCE;
    }

    public void c(Throwable throwable) {
        if (throwable == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.");
            return;
        }
        Log.w("FirebaseCrashlytics", "Recorded exception", throwable);
        b.add(throwable);
    }
}
