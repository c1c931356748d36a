// Stands in for RxJava's SingleEmitter (c9.a_2.a_3 is the emitter handed over) under the made-up
// name rx.ResultEmitter.
package rx;

public interface ResultEmitter<T> {
}
