// Stands in for AndroidX lifecycle's Observer under its obfuscated name.
package androidx.lifecycle;

public interface t_2<T> extends Observer<T> {
}
