// Stands in for RxJava's SingleEmitter (c9.a_2.a_3 is the emitter handed over) under the made-up
// name reactive.ResultEmitter.
package reactive;

public interface ResultEmitter<T> {
}
