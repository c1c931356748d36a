// Stands in for Kotlin's CollectionsKt under its obfuscated name p9.j_2: a0 is first(List).
package p9;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class j_2 {

    private j_2() {
    }

    public static <T> T a0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
