// Stands in for Firebase's com.google.firebase.inject.Provider under a made-up name.
package components;

public interface Provider<T> {
    T get();
}
