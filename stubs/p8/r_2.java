// Stands in for RxJava's SingleObserver under its obfuscated name p8.r_2: d is onSuccess, a is
// onError.
package p8;

public interface r_2<T> {

    void d(T value);

    void a(Throwable error);
}
