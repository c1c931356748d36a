// Stands in for Kotlin's kotlin.collections.IntIterator under its obfuscated name p9.p: a is
// nextInt.
package p9;

import kotlin.collections.IntIterator;

public abstract class p extends IntIterator {

    public abstract int a();

    @Override
    public final int nextInt() {
        return a();
    }
}
