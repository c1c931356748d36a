package app.adapter;

import java.util.List;

import app.entitlement.Entitlement;
import app.ui.callbacks.GoogleDriveState;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import logging.Logger;

/**
 * Small callbacks of the record screens.
 * As a Function (INSTANCE): the ids of the records before a record, nearest first, to the id of
 * the one just before it, or 0 when there is none (the details screen's "previous" arrow).
 * As a Consumer (INSTANCE, ON_ERROR): a failed photo pick or capture is recorded as a non-fatal
 * exception and nothing else happens.
 */
public final class ItemMapper implements Function<List<Long>, Long>, Consumer<Throwable> {
    public static final ItemMapper INSTANCE = new ItemMapper();
    public static final ItemMapper ON_ERROR = INSTANCE;
    /**
     * The settings' Google Drive row state from the sync connection state and the entitlement:
     * premium when the entitlement is PREMIUM, active while sync is connected.
     */
    public static final BiFunction<Boolean, Entitlement, GoogleDriveState> COMBINER =
            (connected, entitlement) -> new GoogleDriveState(Entitlement.PREMIUM.equals(entitlement), connected);

    private ItemMapper() {
    }

    @Override
    public Long apply(List<Long> ids) {
        return ids.isEmpty() ? 0L : ids.get(0);
    }

    @Override
    public void accept(Throwable error) {
        Logger.getInstance().recordException(error);
    }
}
