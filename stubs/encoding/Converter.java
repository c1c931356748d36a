// Stands in for a library's one-method converter interface under the name the lambda dispatcher
// implements: turns a value into another.
package encoding;

public interface Converter<T, R> {
    R apply(T value);
}
