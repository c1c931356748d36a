// Stands in for RxJava's CompletableSource under the made-up name p8.CompletableSource.
package p8;

public interface CompletableSource extends io.reactivex.rxjava3.core.CompletableSource {
}
