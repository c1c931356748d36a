// Stands in for Kotlin's kotlin.Pair under a made-up name; callers read its first and second fields.
package pair;

public class PairedValue<A, B> {
    public final A first;
    public final B second;

    public PairedValue(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
