// Stands in for Kotlin's CollectionsKt under its obfuscated name p9.k_2: p0 is toSet(Iterable).
package p9;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class k_2 {

    private k_2() {
    }

    public static <T> Set<T> p0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
