// Stands in for Kotlin's MapsKt under its obfuscated name p9.q_2: M is putAll(Map, Iterable<Pair>),
// N is putAll(Map, Pair[]).
package p9;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class q_2 {

    private q_2() {
    }

    public static <K, V> void M(Map<? super K, ? super V> map, Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        MapsKt.putAll(map, pairs);
    }

    public static <K, V> void N(Map<? super K, ? super V> map, Pair<? extends K, ? extends V>[] pairs) {
        MapsKt.putAll(map, pairs);
    }
}
