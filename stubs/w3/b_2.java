// Stands in for an obfuscated helper class that joins AppAuth's Preconditions (checkNotNull,
// checkArgument) and Kotlin's collection helpers (listOf, throwIndexOverflow) under one name.
package w3;

import java.util.List;

import kotlin.collections.CollectionsKt;
import net.openid.appauth.Preconditions;

public final class b_2 {
    private b_2() {
    }

    public static <T> T e(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static void c(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    public static void y() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static <T> List<T> p(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
