// Stands in for Firebase's inject Deferred under its obfuscated name; a_3 is its handler, told
// through b when the deferred component's provider is available.
package k7;

public interface a_2<T> {

    interface a_3<T> {
        void b(b_2<T> provider);
    }
}
