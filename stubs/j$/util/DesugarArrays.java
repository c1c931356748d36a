// Stands in for the Java 8 desugaring runtime's DesugarArrays: Arrays.stream for the
// desugared code.
package j$.util;

import java.util.Arrays;
import java.util.stream.Stream;

public final class DesugarArrays {
    public static <T> Stream<T> stream(T[] array) {
        return Arrays.stream(array);
    }
}
