// Stands in for Kotlin's kotlin.jvm.internal.PropertyReference1Impl under a made-up name: the
// (owner, name, signature, flags) constructor of a property reference such as List::size.
package reflection;

import kotlin.jvm.internal.PropertyReference1Impl;

public class FunctionReference extends PropertyReference1Impl {
    public FunctionReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
