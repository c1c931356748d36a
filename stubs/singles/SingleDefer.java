// Stands in for RxJava's SingleCreate under the made-up name singles.SingleDefer; c9.a_2 is the
// same class under its obfuscated name.
package singles;

import c9.a_2;

public final class SingleDefer<T> extends a_2<T> {

    public SingleDefer(Object source) {
        super(source);
    }
}
