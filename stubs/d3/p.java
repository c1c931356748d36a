// Stands in for Firebase Remote Config's fetch lambda under its obfuscated name: given the fetched
// cache's task, answers from it while the last fetch is younger than b seconds; otherwise reads
// the handler's local source file (a JSON object, config key to value; none gives no values) into
// a new container, stores it in the fetched cache and notes the fetch time. c is the lambda's
// kind (1, the only one used).
package d3;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;

import com.google.firebase.remoteconfig.internal.a_2;

import configcache.ConfigSnapshot;
import o4.l_2;

public class p implements o4.c_2<s7.f_2, l_2<a_2.a_3>> {
    public final a_2 a;
    public final long b;
    public final int c;

    public p(a_2 handler, long minimumFetchIntervalSeconds, int kind) {
        this.a = handler;
        this.b = minimumFetchIntervalSeconds;
        this.c = kind;
    }

    @Override
    public l_2<a_2.a_3> then(l_2<s7.f_2> cached) throws Exception {
        long now = System.currentTimeMillis();
        long lastFetch = a.g.a.getLong("last_fetch_time_in_millis", -1L);
        if (cached.o() && lastFetch >= 0 && now - lastFetch < b * 1000L) {
            return o4.o_2.d(new a_2.a_3(2, cached.l()));
        }
        JSONObject configs = new JSONObject();
        if (a.source.exists()) {
            JSONObject source = new JSONObject(new String(Files.readAllBytes(a.source.toPath()), StandardCharsets.UTF_8));
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                configs.put(key, String.valueOf(source.get(key)));
            }
        }
        ConfigSnapshot container = new ConfigSnapshot(configs, now, new JSONArray());
        a.e.put(container);
        synchronized (a.g.b) {
            a.g.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", now).apply();
        }
        return o4.o_2.d(new a_2.a_3(0, container));
    }
}
