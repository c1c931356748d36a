// Stands in for Kotlin's kotlin.collections.CollectionsKt under a made-up name: sizeOrDefault is
// collectionSizeOrDefault.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultValue) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultValue);
    }
}
