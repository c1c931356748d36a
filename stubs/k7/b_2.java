// Stands in for Firebase's inject Provider under its obfuscated name: get gives the component.
package k7;

public interface b_2<T> {
    T get();
}
