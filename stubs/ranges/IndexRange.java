// Stands in for Kotlin's kotlin.ranges.IntRange under a made-up name.
package ranges;

public final class IndexRange extends IndexProgression {
    public IndexRange(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }
}
