// Stands in for androidx.browser's CustomTabsSession under its obfuscated name: b the browser's
// Custom Tabs service, c the session callback (its Binder identifies the session), d the
// browser's component name, e the optional session id.
package y6;

import android.app.PendingIntent;
import android.content.ComponentName;

public class f_2 {
    public final o.b_2.Service b;
    public final a.a_2 c;
    public final ComponentName d;
    public final PendingIntent e;

    public f_2(o.b_2.Service service, a.a_2 callback, ComponentName componentName, PendingIntent sessionId) {
        this.b = service;
        this.c = callback;
        this.d = componentName;
        this.e = sessionId;
    }
}
