package tabs;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger;

/**
 * Error callback of RecordsTabsFragment's streams (kind 0: loading the records to export). The
 * export does not start and the error is recorded as a non-fatal exception.
 */
public final class RecordsTabsErrorConsumer implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public RecordsTabsErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Logger.getInstance().recordException(error);
    }
}
