// Stands in for the Java 8 desugaring runtime's Collection$-EL: the default method
// Collection.stream() as a static call, as the desugared code calls it.
package j$.util;

import java.util.Collection;
import java.util.stream.Stream;

public final class Collection$_EL {
    public static <T> Stream<T> stream(Collection<T> collection) {
        return collection.stream();
    }
}
