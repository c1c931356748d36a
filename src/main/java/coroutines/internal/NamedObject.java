/*
 * Base for objects with one process step; toString prints the simple class name, '@' and
 * DateConverter.hexAddress(this).
 */
package coroutines.internal;

import diagnostics.DateConverter;

public abstract class NamedObject {
    public abstract Object process(Object obj);

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + DateConverter.hexAddress(this);
    }
}
