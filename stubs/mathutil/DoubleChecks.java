// Stands in for Guava's DoubleMath.isMathematicalInteger under a made-up name: a finite value with
// no fractional part.
package mathutil;

public final class DoubleChecks {
    private DoubleChecks() {
    }

    public static boolean isInteger(double value) {
        return Double.isFinite(value) && value == Math.rint(value);
    }
}
