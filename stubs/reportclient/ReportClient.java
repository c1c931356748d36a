// Stands in for Firebase Remote Config (FirebaseRemoteConfig) under a made-up name; r7.b_2 is the
// same class under its obfuscated name, and this extends it. fetchAll is getAll: the active values
// by key (none until a fetched config has been activated).
package reportclient;

import android.content.Context;

import configfetch.ConfigValue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class ReportClient extends r7.b_2 {

    public ReportClient(Context context) {
        super(context);
    }

    public Map<String, ConfigValue> fetchAll() {
        Map<String, ConfigValue> values = new HashMap<>();
        s7.f_2 active = d.b().l();
        if (active != null) {
            JSONObject configs = active.configs;
            Iterator<String> keys = configs.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, new ConfigValue(configs.optString(key)));
            }
        }
        return values;
    }
}
