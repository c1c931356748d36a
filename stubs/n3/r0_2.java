// Stands in for Kotlin's kotlin.jvm.internal.Intrinsics under its obfuscated name: b is areEqual,
// B stringPlus, D throwUninitializedPropertyAccessException, g checkExpressionValueIsNotNull,
// h checkNotNull, i checkNotNullExpressionValue, j checkNotNullParameter.
package n3;

import kotlin.jvm.internal.Intrinsics;

public class r0_2 {
    protected r0_2() {
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String B(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    public static void D(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void g(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    public static void h(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
