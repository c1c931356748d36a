// Stands in for RxJava's SingleEmitter (c9.a_2.a_3 is the emitter handed over) under the made-up
// name reactive.ResultEmitter; p8.q_2 is the same emitter under its obfuscated name.
package reactive;

public interface ResultEmitter<T> extends p8.q_2<T> {
}
