// Stands in for Firebase Remote Config's setConfigSettingsAsync task under its obfuscated name:
// saves the settings' minimum fetch interval in the fetch handler's metadata.
package r7;

import java.util.concurrent.Callable;

public class a_2 implements Callable<Void> {
    public final b_2 a;
    public final g_2 b;

    public a_2(b_2 remoteConfig, g_2 settings) {
        this.a = remoteConfig;
        this.b = settings;
    }

    @Override
    public Void call() {
        com.google.firebase.remoteconfig.internal.b_2 metadata = a.f.g;
        synchronized (metadata.b) {
            metadata.a.edit().putLong("minimum_fetch_interval_in_seconds", b.a).commit();
        }
        return null;
    }
}
