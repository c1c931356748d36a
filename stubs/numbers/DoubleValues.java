// Stands in for Guava's Doubles.isFinite under a made-up name.
package numbers;

public final class DoubleValues {
    private DoubleValues() {
    }

    public static boolean isFinite(double value) {
        return Double.isFinite(value);
    }
}
