// Stands in for Kotlin's kotlin.collections.CollectionsKt under a made-up name:
// collectionSizeOrDefault is the library's own.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultValue) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultValue);
    }
}
