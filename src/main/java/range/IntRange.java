/*
 * Inclusive Int range with step 1, built on IntProgression. Every empty range, where first exceeds
 * last, equals every other empty range and hashes to -1, whatever its bounds.
 */
package range;

/**
 * A range of values of type `Int`.
 */

public final class IntRange extends IntProgression {

    @Override
    public boolean equals(Object other) {
        if (other instanceof IntRange) {
            // IntRange(5, 2) therefore equals EMPTY, which is 1..0.
            if (isEmpty() && ((IntRange) other).isEmpty()) {
                return true;
            } else {
                return this.first == ((IntRange) other).first && this.last == (((IntRange) other).last);
            }
        }
        return false;
    }
    @Override
    public int hashCode() {
        if (isEmpty())
            return -1;
        // For 1..3 this gives 1*31+3 = 34.
        return first * 31 + last;
    }

    @Override public boolean isEmpty() {
        return first > last;
    }

    @Override public String toString() {
        return first + ".." + last;
    }

    public IntRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
    public final static IntRange EMPTY = new IntRange(1, 0);
}
