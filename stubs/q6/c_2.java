// Stands in for the Crashlytics deferred native component holder under its obfuscated name: b
// holds the native component once it is available.
package q6;

import java.util.concurrent.atomic.AtomicReference;

public class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>(null);
}
