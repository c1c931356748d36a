// Stands in for Hilt's GeneratedComponentManager under a made-up name.
package components;

import dagger.hilt.internal.GeneratedComponentManager;

public interface ComponentSource<T> extends GeneratedComponentManager<T> {
}
