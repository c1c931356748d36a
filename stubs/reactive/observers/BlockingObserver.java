// Stands in for RxJava's BlockingMultiObserver under the made-up name
// reactive.observers.BlockingObserver; w8.BlockingObserver is the same class under another name.
package reactive.observers;

public final class BlockingObserver<T> extends w8.BlockingObserver<T> {
}
