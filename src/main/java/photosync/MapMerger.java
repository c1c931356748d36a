package photosync;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Joins two partial maps of a collect: the second one's entries go into the first.
 */
public enum MapMerger implements BiConsumer<Map, Map> {
    INSTANCE;

    @Override
    public void accept(Map into, Map from) {
        into.putAll(from);
    }
}
