// Stands in for Kotlin's kotlin.ranges.IntProgressionIterator under a made-up name; callers read
// its hasNext field.
package ranges;

import java.util.NoSuchElementException;

import collections.IntValueIterator;

public final class ProgressionIterator extends IntValueIterator {
    public final int step;
    public final int finalElement;
    /**
     * This field is public and writable here, unlike Kotlin's private one, so writing it changes
     * the iteration.
     */
    public boolean hasNext;
    public int next;

    public ProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : finalElement;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextValue() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
