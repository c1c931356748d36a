// Stands in for Kotlin's Intrinsics.checkNotNullExpressionValue: a null value throws
// NullPointerException naming the expression.
package nullsafety;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
