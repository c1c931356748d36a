// Stands in for Firebase Remote Config (FirebaseRemoteConfig) under a made-up name; r7.b_2 is the
// full class and extends this. fetchedConfigs is the cache of fetched, not yet active values;
// experimentsClient the A/B testing client, null here (no A/B testing); toExperimentMaps turns
// the experiments' JSON into one string map each.
package remoteconfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import abt.AbtUpdateException;
import configcache.ConfigCache;

public class RemoteConfigClient {
    public final ConfigCache fetchedConfigs;
    public ExperimentsClient experimentsClient;

    public interface ExperimentsClient {
        void replaceAllExperiments(List<Map<String, String>> experiments) throws AbtUpdateException;
    }

    public RemoteConfigClient(ConfigCache fetchedConfigs) {
        this.fetchedConfigs = fetchedConfigs;
    }

    public static List<Map<String, String>> toExperimentMaps(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int n = 0; n < experiments.length(); n++) {
            Map<String, String> map = new HashMap<>();
            JSONObject experiment = experiments.getJSONObject(n);
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
