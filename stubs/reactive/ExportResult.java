// Stands in for RxJava's Disposable under the made-up name reactive.ExportResult.
package reactive;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ExportResult extends Disposable {
}
