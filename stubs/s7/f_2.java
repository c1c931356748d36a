// Stands in for Firebase Remote Config's ConfigContainer under its obfuscated name: one set of
// config values (configs, key to value), when it was fetched, and its A/B experiments.
package s7;

import org.json.JSONArray;
import org.json.JSONObject;

public class f_2 {
    public final JSONObject configs;
    public final long fetchTime;
    public final JSONArray experiments;

    public f_2(JSONObject configs, long fetchTime, JSONArray experiments) {
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.experiments = experiments;
    }
}
