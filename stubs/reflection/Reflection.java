// Stands in for Kotlin's kotlin.jvm.internal.Reflection under a made-up name: callers read its
// factory field, a ReflectionFactory as the library keeps when kotlin-reflect is absent.
package reflection;

import kotlin.jvm.internal.ReflectionFactory;

public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }
}
