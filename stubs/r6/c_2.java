// Stands in for the Crashlytics blocking analytics event logger under its obfuscated name: it logs
// through a and waits at most b time units (c) for the event to arrive.
package r6;

import java.util.concurrent.TimeUnit;

public class c_2 {
    public final c4.r4_2 a;
    public final int b;
    public final TimeUnit c;

    public c_2(c4.r4_2 logger, int timeout, TimeUnit unit) {
        this.a = logger;
        this.b = timeout;
        this.c = unit;
    }
}
