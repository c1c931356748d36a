// Stands in for the shrinker's helper for enums it turned into ints (1 is the first constant, 0
// none): equal compares an expected constant with a value.
package enums;

public final class EnumValues {
    private EnumValues() {
    }

    public static boolean equal(int expected, int value) {
        return expected == value;
    }
}
