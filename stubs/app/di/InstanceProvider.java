// Stands in for javax.inject.Provider under a made-up name: get() gives an instance.
package app.di;

import javax.inject.Provider;

public interface InstanceProvider<T> extends Provider<T> {
}
