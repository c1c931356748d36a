package lanvatro;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The consumer of the backup export's result, as FragmentActionHandler serves it: the same target
 * and kind, passed on (the export data screen's kinds mark the export as running).
 */
public final class ExportHandler implements Consumer<Object> {
    public final FragmentActionHandler handler;

    public ExportHandler(Object target, int kind) {
        this.handler = new FragmentActionHandler(target, kind);
    }

    @Override
    public void accept(Object value) throws Throwable {
        handler.accept(value);
    }
}
