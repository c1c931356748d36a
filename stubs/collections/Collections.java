// Stands in for Kotlin's kotlin.collections.CollectionsKt under a made-up name: first is first(Iterable).
package collections;

import kotlin.collections.CollectionsKt;

public final class Collections {
    private Collections() {
    }

    public static <T> T first(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }
}
