// Stands in for RxJava's Disposable under the made-up name reactive.ExportResult; of(d) wraps a
// real Disposable for callers that hold one.
package reactive;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ExportResult extends Disposable {
    static ExportResult of(Disposable disposable) {
        return disposable instanceof ExportResult ? (ExportResult) disposable : new ExportResult() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
