// Stands in for Kotlin's DefaultConstructorMarker under the name the synthetic constructors
// import; it is never created, callers pass null.
package x9;

public final class Marker {
    private Marker() {
    }
}
