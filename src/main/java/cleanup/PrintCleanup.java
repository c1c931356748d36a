package cleanup;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

import printing.PrintTask;

/**
 * Ends a print: whatever the print step gave, the returned completable finishes the print task
 * (its adapter's onFinish, then its subscriptions).
 */
public final class PrintCleanup implements Function<Object, CompletableSource> {
    public final PrintTask printTask;
    public final int kind;

    public PrintCleanup(PrintTask printTask, int kind) {
        this.printTask = printTask;
        this.kind = kind;
    }

    @Override
    public CompletableSource apply(Object printed) {
        return new x8.f_2(printTask::onFinish);
    }
}
