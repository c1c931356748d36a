// Stands in for RxJava's Single under the made-up name streams.Outcome: of is just. Its other
// members are in reactive.Observables.
package streams;

import c9.k_2;

public abstract class Outcome<T> extends reactive.SingleTask<T> {

    public static <T> Outcome<T> of(T value) {
        return new k_2<>(value);
    }
}
