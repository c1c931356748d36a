// Stands in for Play services' OnSuccessListener under its obfuscated name: d gets the result.
package o4;

public interface h_2<T> {
    void d(T result);
}
