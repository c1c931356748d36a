// Stands in for Kotlin's GeneratorSequence under its obfuscated name: the first value comes from
// the initial function, each next one from the next function, until one is null.
package ca;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class d_2<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public d_2(Function0<? extends T> getInitialValue, Function1<? super T, ? extends T> getNextValue) {
        this.sequence = SequencesKt.generateSequence(getInitialValue, getNextValue);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
