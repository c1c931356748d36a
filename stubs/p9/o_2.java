// Stands in for Kotlin's kotlin.collections.EmptySet under its obfuscated name p9.o_2: o is its
// INSTANCE.
package p9;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class o_2 {

    public static final Set<Object> o = SetsKt.emptySet();

    private o_2() {
    }
}
