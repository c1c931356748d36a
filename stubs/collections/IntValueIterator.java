// Stands in for Kotlin's kotlin.collections.IntIterator under a made-up name: nextValue is nextInt.
package collections;

import java.util.Iterator;

public abstract class IntValueIterator implements Iterator<Integer> {
    @Override
    public final Integer next() {
        return nextValue();
    }

    public abstract int nextValue();
}
