package cleanup;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

import printing.PrintTask;

/**
 * Ends a print: whatever the print step gave, the returned completable completes once the print
 * framework has finished the print task's adapter (PrintFinishTask kind 0 releases its
 * subscriptions after the delegate's onFinish).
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
        return printTask.subscriptions;
    }
}
