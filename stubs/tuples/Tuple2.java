// Stands in for Kotlin's kotlin.Pair under a second made-up name; see pair.PairedValue.
package tuples;

import pair.PairedValue;

public class Tuple2<A, B> extends PairedValue<A, B> {
    public Tuple2(A first, B second) {
        super(first, second);
    }
}
