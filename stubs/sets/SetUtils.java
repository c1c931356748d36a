// Stands in for Kotlin's setOf(element) (kotlin.collections.SetsKt) under a made-up name: like
// Kotlin's, a singleton set.
package sets;

import java.util.Collections;
import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    public static <T> Set<T> setOf(T element) {
        return Collections.singleton(element);
    }
}
