// Stands in for RxJava's SingleCreate under the made-up name operators.SingleDefer (its source is a
// SingleOnSubscribe, c9.a_2 does the work); fallback is flatMap.
package operators;

import p8.p;

public final class SingleDefer<T> extends c9.a_2<T> {

    public SingleDefer(Object source) {
        super(source);
    }

    public final <R> p<R> fallback(Object mapper) {
        return flatMap(mapper);
    }
}
