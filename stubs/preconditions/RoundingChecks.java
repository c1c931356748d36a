// Stands in for Guava's MathPreconditions.checkRoundingUnnecessary: a false condition throws
// ArithmeticException.
package preconditions;

public final class RoundingChecks {
    private RoundingChecks() {
    }

    public static void checkRoundingUnnecessary(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
