// Stands in for Dagger's Lazy under a made-up name: get() creates the value on first call and
// returns that same value afterwards.
package inject;

import dagger.Lazy;

public interface DependencyProvider<T> extends Lazy<T> {
}
