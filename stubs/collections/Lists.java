// Stands in for Kotlin's kotlin.collections.CollectionsKt under a made-up name: of is listOf.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> of(T element) {
        return CollectionsKt.listOf(element);
    }
}
