package app.callbacks;

import io.reactivex.rxjava3.functions.BiFunction;

import net.valnetra.buildo.special_offers.SpecialOffer;

/**
 * Zipper of OfferValidator.isOfferValid (kind 4; first is the validator, second the offer): the
 * offer holds when there are at least its minimum number of constructions and the app was used on
 * at least its minimum number of days in the last two weeks.
 */
public final class CallbackCombiner implements BiFunction<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public CallbackCombiner(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object apply(Object constructionCount, Object usedDays) {
        SpecialOffer.ValidOffer offer = (SpecialOffer.ValidOffer) second;
        return ((Number) constructionCount).intValue() >= offer.minConstructionsCount
                && ((Number) usedDays).intValue() >= offer.minCountOfDaysAppWasUsedInLastTwoWeeks;
    }
}
