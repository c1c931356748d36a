// Stands in for the shrinker's enum-unboxing helper under a made-up name: equal(receiver, other)
// compares two unboxed enums, as s.g_2.c does.
package enums;

public final class UnboxedEnums {
    private UnboxedEnums() {
    }

    public static boolean equal(int receiver, int other) {
        return s.g_2.c(receiver, other);
    }
}
