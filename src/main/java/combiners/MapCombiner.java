package combiners;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Combiner of a map collect: merges the entries gathered in the second map into the first.
 */
public final class MapCombiner implements BiConsumer {
    public static final MapCombiner INSTANCE = new MapCombiner();

    @Override
    public final void accept(Object target, Object other) {
        ((Map) target).putAll((Map) other);
    }
}
