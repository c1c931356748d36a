// Stands in for Kotlin's kotlin.Lazy under a made-up name.
package lazy;

public interface Lazy<T> {
    T getValue();

    boolean isInitialized();
}
