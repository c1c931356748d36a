// Stands in for Firebase's com.google.firebase.inject.Deferred under a made-up name; only its
// handler type is used.
package components;

public interface Deferred<T> {
    interface Handler<T> {
        void handle(Provider<T> provider);
    }
}
