package range;

import java.util.NoSuchElementException;

import p9.p;

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
public final class IntProgressionIterator extends p {
    public final int step;
    public final int end;
    public boolean hasRemaining;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;

        // Empty when first already lies past end in the step's direction, e.g. first 5, last 3,
        // step 1 yields nothing.
        this.hasRemaining = step > 0 ? first <= end : first >= end;
        this.next = hasRemaining ? first : end;
    }

    @Override public boolean hasNext() {
        return hasRemaining;
    }

    @Override
    public int a() {
        int value = next;
        // The last value is found by equality with end, so end must be reachable from first in
        // whole steps.
        if (value == end) {
            if (!hasRemaining) {
                throw new NoSuchElementException();
            }
            hasRemaining = false;
        } else {
            next += step;
        }
        return value;
    }
}
