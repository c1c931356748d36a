package handlers;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger;

/**
 * Error callbacks for streams whose failure the user does not see: the error is recorded as a
 * non-fatal exception and the stream ends.
 */
public enum ErrorHandlers implements Consumer<Throwable> {
    DEFAULT,
    RATING_CHECK_ERROR;

    @Override
    public void accept(Throwable error) {
        Logger.getInstance().recordException(error);
    }
}
