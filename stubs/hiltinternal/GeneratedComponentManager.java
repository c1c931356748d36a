// Stands in for Hilt's GeneratedComponentManager under a made-up name whose implementers name
// generatedComponent() getGeneratedComponent().
package hiltinternal;

public interface GeneratedComponentManager<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
    T getGeneratedComponent();

    @Override
    default T generatedComponent() {
        return getGeneratedComponent();
    }
}
