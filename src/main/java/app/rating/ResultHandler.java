/*
 * Stores a successfully fetched RatingConfig in the manager's config preference, or records the
 * error when the result holds none; it yields Unit either way.
 */
package app.rating;

import kotlin.Unit;

import functions.Mapper;

import java.util.Objects;

import logging.Logger;

import app.settings.Preference;

import app.sync.Result2;

public final class ResultHandler implements Mapper {
    public final RatingManager manager;

    public ResultHandler(RatingManager ratingManager) {
        this.manager = ratingManager;
    }

    @Override
    public final Object apply(Object obj) {
        RatingManager ratingManager = this.manager;
        Result2.Either either = (Result2.Either) obj;
        Objects.requireNonNull(ratingManager);
        if (either.hasValue()) {
            Preference<RatingConfig> preference = ratingManager.configState;
            // Objects.requireNonNull throws a NullPointerException if an Either reporting a value
            // holds null, before the preference is touched.
            Objects.requireNonNull(either.value);
            preference.set((RatingConfig) either.value);
        } else {
            Logger logger = Logger.getInstance();
            Objects.requireNonNull(either.error);
            logger.recordException(either.error);
        }
        return Unit.INSTANCE;
    }
}
