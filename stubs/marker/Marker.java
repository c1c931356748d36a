// Stands in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker under a made-up name: the
// unused last parameter of a synthetic constructor, always passed null.
package marker;

public final class Marker {
    private Marker() {
    }
}
