// Stands in for the Java 8 desugaring runtime's Map$-EL: the default methods
// Map.getOrDefault and Map.replace as static calls, as the desugared code calls them.
package j$.util;

import java.util.Map;

public final class Map$_EL {
    public static <K, V> V getOrDefault(Map<K, V> map, Object key, V defaultValue) {
        return map.getOrDefault(key, defaultValue);
    }

    public static <K, V> V replace(Map<K, V> map, K key, V value) {
        return map.replace(key, value);
    }
}
