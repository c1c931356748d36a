// Stands in for Kotlin's kotlin.sequences.SequencesKt under a made-up name: toList is the
// library's own.
package app.sequence;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceListsKt {
    private SequenceListsKt() {
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
