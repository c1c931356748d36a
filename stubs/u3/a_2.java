// Stands in for an obfuscated class that merges Hilt's EntryPoints (w is get), RxJava's
// Exceptions (M is throwIfFatal) and Kotlin's DefaultConstructorMarker (callers pass null).
package u3;

import dagger.hilt.EntryPoints;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class a_2 {
    private a_2() {
    }

    public static <T> T w(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }

    public static void M(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
