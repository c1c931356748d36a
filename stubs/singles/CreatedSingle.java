// Stands in for RxJava's SingleCreate under the made-up name singles.CreatedSingle; c9.a_2 is the
// same class under its obfuscated name.
package singles;

import c9.a_2;

public final class CreatedSingle<T> extends a_2<T> {

    public CreatedSingle(Object source) {
        super(source);
    }
}
