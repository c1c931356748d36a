// Stands in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker under a made-up name: the
// type of the always-null last parameter of synthetic default-argument constructors.
package runtime;

public final class Marker {
    private Marker() {
    }
}
