// Stands in for RxJava's Emitter under the made-up name reactive.StreamEmitter: emit is onNext.
package reactive;

public interface StreamEmitter<T> {

    void emit(T value);
}
