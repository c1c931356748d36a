// Stands in for Kotlin's kotlin.sequences.SequencesKt under its obfuscated name: u is toList.
package app.sequence;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class i_2 {
    private i_2() {
    }

    public static <T> List<T> u(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
