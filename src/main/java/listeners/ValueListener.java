package listeners;

import androidx.lifecycle.Observer;

import app.ui.callbacks.ResultDispatcher;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The shared callback dispatcher app.ui.callbacks.ResultDispatcher under the name the sync and
 * shop screens use: the same target and kind, passed on to it (4 enqueues the XLSX sync, 5 shows
 * the sync status, 6 renders the shop state, 7 stores it).
 */
public final class ValueListener implements Observer<Object>, Consumer<Object> {
    public final ResultDispatcher dispatcher;

    public ValueListener(Object target, int kind) {
        this.dispatcher = new ResultDispatcher(target, kind);
    }

    @Override
    public void onChanged(Object value) {
        dispatcher.onChanged(value);
    }

    @Override
    public void accept(Object value) {
        dispatcher.accept(value);
    }
}
