// Stands in for RxJava's FlowableEmitter under the made-up name reactive.FlowEmitter; it is an
// Emitter (reactive.StreamEmitter).
package reactive;

public interface FlowEmitter<T> extends StreamEmitter<T> {
}
