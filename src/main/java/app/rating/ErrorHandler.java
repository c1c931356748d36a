/*
 * Error mapper for rating work: records a throwable in the logger unless it is a retryable
 * Result2.ResultException, and always yields Unit.
 */
package app.rating;

import kotlin.Unit;

import functions.Mapper;

import java.util.Objects;

import logging.Logger;

import app.sync.Result2;

public final class ErrorHandler implements Mapper {
    public final RatingManager manager;

    public ErrorHandler(RatingManager ratingManager) {
        this.manager = ratingManager;
    }

    @Override
    public final Object apply(Object obj) {
        RatingManager ratingManager = this.manager;
        Throwable throwable = (Throwable) obj;
        Objects.requireNonNull(ratingManager);
        // Non-retryable ResultExceptions and every other throwable are recorded.
        if (!(throwable instanceof Result2.ResultException) || !((Result2.ResultException) throwable).retryable) {
            Logger.getInstance().recordException(throwable);
        }
        return Unit.INSTANCE;
    }
}
