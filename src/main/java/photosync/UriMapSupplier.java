package photosync;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Starts the map UriPutter collects stored remote photos into.
 */
public enum UriMapSupplier implements Supplier<Map> {
    INSTANCE;

    @Override
    public Map get() {
        return new HashMap();
    }
}
