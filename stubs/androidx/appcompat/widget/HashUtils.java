// Stands in for a shrinker-made helper under androidx.appcompat.widget: one step of a data
// class's hashCode, outlined.
package androidx.appcompat.widget;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(String value, int result, int factor) {
        return o_2.b(value, result, factor);
    }
}
