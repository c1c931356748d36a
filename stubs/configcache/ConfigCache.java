// Stands in for Firebase Remote Config's ConfigCacheClient under a made-up name: b gives the
// container kept in storage as a finished task (read once, then cached in cachedTask); put stores
// a new one, clear drops it.
package configcache;

public class ConfigCache {
    public final ConfigStorage storage;
    public o4.l_2<s7.f_2> cachedTask;

    public ConfigCache(ConfigStorage storage) {
        this.storage = storage;
    }

    public synchronized o4.l_2<s7.f_2> b() {
        if (cachedTask == null) {
            try {
                cachedTask = o4.o_2.d(storage.read());
            } catch (Exception e) {
                o4.b0_2<s7.f_2> failed = new o4.b0_2<>();
                failed.r(e);
                return failed;
            }
        }
        return cachedTask;
    }

    public synchronized void put(s7.f_2 container) throws Exception {
        storage.write(container);
        cachedTask = o4.o_2.d(container);
    }

    public synchronized void clear() {
        cachedTask = o4.o_2.d(null);
        storage.context.deleteFile(storage.fileName);
    }
}
