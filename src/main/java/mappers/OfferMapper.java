package mappers;

import app.billing2.Subscription;

import io.reactivex.rxjava3.functions.Function;

import net.valnetra.buildo.special_offers.SubscriptionOffer;
import net.valnetra.buildo.ui.scope.shop.ShopState;

/**
 * Kind 9: turns the special offer loaded for the shop into the shop's offer state beside the main
 * subscription; without a special offer (NoSubscription) the shop shows the normal offer.
 */
public final class OfferMapper implements Function<Object, Object> {
    public final Object target;
    public final int kind;

    public OfferMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Subscription mainOffer = (Subscription) target;
        if (value instanceof SubscriptionOffer.NoSubscription) {
            return new ShopState.OfferState.NormalOffer(mainOffer);
        }
        return new ShopState.OfferState.SpecialOffer(mainOffer, (SubscriptionOffer) value);
    }
}
