// Stands in for the shrinker's enum-unboxing helper that was merged into this package: the
// app's enums are stored as ints (ordinal + 1, 0 for null) and their ordinal(), hashCode() and
// equals() calls go through these static methods.
package solver;

public final class BitFlags {
    // Enum.ordinal() of an unboxed enum; 0 is null.
    public static int ordinal(int unboxedEnum) {
        if (unboxedEnum == 0) {
            throw new NullPointerException();
        }
        return unboxedEnum - 1;
    }

    // Enum.hashCode() of an unboxed enum: its ordinal.
    public static int hash(int unboxedEnum) {
        return ordinal(unboxedEnum);
    }

    public static int hashOf(int unboxedEnum) {
        return ordinal(unboxedEnum);
    }

    // receiver.equals(other) of two unboxed enums; a null receiver throws.
    public static boolean matches(int receiver, int other) {
        if (receiver == 0) {
            throw new NullPointerException();
        }
        return receiver == other;
    }

    public static boolean isSet(int receiver, int other) {
        return matches(receiver, other);
    }
}
