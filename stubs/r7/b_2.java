// Stands in for Firebase Remote Config (FirebaseRemoteConfig) under its obfuscated name, answering
// from a local file instead of a server: f fetches the JSON object in the app's file
// "remote_config.json" (config key to value; no defaults ship with the app) into the fetched
// cache c; activation moves it into the active cache d. b is the executor the callers chain on;
// a() activates and gives every active value by key.
package r7;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import configcache.ConfigCache;
import configcache.ConfigStorage;
import configfetch.ConfigValue;
import remoteconfig.RemoteConfigClient;

public class b_2 extends RemoteConfigClient {
    public final Executor b;
    public final ConfigCache c;
    public final ConfigCache d;
    public final ConfigFetchHandler f;

    public b_2(Context context) {
        super(new ConfigCache(new ConfigStorage(context, "frc_fetched.json")));
        this.b = Executors.newSingleThreadExecutor();
        this.c = fetchedConfigs;
        this.d = new ConfigCache(new ConfigStorage(context, "frc_activated.json"));
        this.f = new ConfigFetchHandler(b, c,
                new com.google.firebase.remoteconfig.internal.b_2(
                        context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE)),
                new File(context.getFilesDir(), "remote_config.json"));
    }

    public Map<String, ConfigValue> a() throws Exception {
        new d3.o_2(this, c.b(), d.b()).then(null);
        Map<String, ConfigValue> values = new HashMap<>();
        s7.f_2 active = d.b().l();
        if (active != null) {
            JSONObject configs = active.configs;
            Iterator<String> keys = configs.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, new ConfigValue(configs.getString(key)));
            }
        }
        return values;
    }
}
