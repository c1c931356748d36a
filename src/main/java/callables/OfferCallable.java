package callables;

import java.util.concurrent.Callable;

import app.specialoffers.OfferValidator;

/**
 * Callable of the special-offer checks. Kind 1 (OfferValidator.isOfferValid) reads how many days
 * the app was used in the last two weeks; the offer is then judged against that count and the
 * number of constructions.
 */
public final class OfferCallable implements Callable {
    public final Object target;
    public final int kind;

    public OfferCallable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        OfferValidator validator = (OfferValidator) this.target;
        return validator.appUsageTracker.countUsedDaysInLastTwoWeeks();
    }
}
