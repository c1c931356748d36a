// Stands in for Kotlin's kotlin.ranges.IntProgression under a made-up name.
package ranges;

import java.util.Iterator;

public class IndexProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    /**
     * Accepts an Integer.MIN_VALUE step, which Kotlin's IntProgression rejects.
     */
    public IndexProgression(int start, int endInclusive, int step) {
        this.first = start;
        this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new ProgressionIterator(first, last, step);
    }
}
