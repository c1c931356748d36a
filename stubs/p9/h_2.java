// Stands in for Kotlin's CollectionsKt (Iterables) under its obfuscated name p9.h_2:
// Y is collectionSizeOrDefault.
package p9;

import java.util.Collection;

public final class h_2 {

    private h_2() {
    }

    public static <T> int Y(Iterable<? extends T> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
