// Stands in for a shrinker-made helper under androidx.activity: StringBuilder starts outlined from
// the toString methods, and an unboxed billing period's name.
package androidx.activity;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static String nameOf(int billingPeriod) {
        return f_2.i(billingPeriod);
    }
}
