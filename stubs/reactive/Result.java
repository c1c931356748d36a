// Stands in for RxJava's CompletableEmitter (x8.b_2.a_2 is the emitter handed over) under the made-
// up name reactive.Result.
package reactive;

public interface Result {
}
