// Stands in for Kotlin's kotlin.jvm.internal.Lambda under a made-up name.
package lambdas;

import kotlin.jvm.internal.Lambda;

public abstract class FunctionBase<R> extends Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
