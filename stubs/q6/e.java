// Stands in for the Crashlytics internal Logger under its obfuscated name: o is the instance, c
// logs at info level, f at warning level, under the crash reporter's tag.
package q6;

import android.util.Log;

public class e {
    public static final e o = new e();

    public void c(String message) {
        Log.i("FirebaseCrashlytics", message);
    }

    public void f(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
