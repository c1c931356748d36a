// Stands in for Firebase Remote Config's ConfigContainer under a made-up name; it is s7.f_2, and
// ConfigStorage reads every container as one, so either name's cast holds.
package configcache;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigSnapshot extends s7.f_2 {
    public ConfigSnapshot(JSONObject configs, long fetchTime, JSONArray experiments) {
        super(configs, fetchTime, experiments);
    }
}
