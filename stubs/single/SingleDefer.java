// Stands in for RxJava's SingleCreate under the made-up name single.SingleDefer; c9.a_2 is the same
// class under its obfuscated name.
package single;

import c9.a_2;

public final class SingleDefer<T> extends a_2<T> {

    public SingleDefer(Object source) {
        super(source);
    }
}
