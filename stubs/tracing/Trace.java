// Stands in for a tracing helper under a made-up name: trace and log note the named call in the
// Android log (debug level, tag "Trace").
package tracing;

import android.util.Log;

public final class Trace {

    public static void trace(String name) {
        Log.d("Trace", name);
    }

    public static void log(String name) {
        Log.d("Trace", name);
    }
}
