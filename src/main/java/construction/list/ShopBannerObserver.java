/*
 * Drives the offer banners of the construction list from ShopState. Idle and Failed hide both
 * banners. NormalOffer, and any special offer other than a prolonged trial or a discount, call
 * showEmptyView. The two known special offers hide the normal banner, fill in and show the special
 * one, and wire its buy button. Any state that is not Idle, Failed or NormalOffer is cast to
 * SpecialOffer, so another ShopState subtype throws ClassCastException. As a Consumer it takes a
 * ConstructionEntity and opens its edit screen.
 */
package construction.list;

import android.view.View;

import androidx.lifecycle.Observer;

import app.construction2.ConstructionEntity;
import app.dispatch2.ActionClickListener;
import app.dispatch2.SecondaryClickListener;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;
import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.FragmentConstructionListBinding;
import net.valnetra.buildo.special_offers.SubscriptionOffer;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;
import net.valnetra.buildo.ui.scope.shop.ShopState;

import java.util.Locale;
import java.util.Objects;

public final class ShopBannerObserver implements Observer<ShopState>, io.reactivex.rxjava3.functions.Consumer {
    public final ConstructionListFragment fragment;
    public ShopBannerObserver(ConstructionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ShopState shopState) {
        ConstructionListFragment f = fragment;
        ShopState s = shopState;
        int z = ConstructionListFragment.DEFAULT_STATE;
        Objects.requireNonNull(f);
        // Only this branch hides both banners; the showEmptyView branches leave banner visibility
        // to the fragment.
        if(s instanceof ShopState.Idle || s instanceof ShopState.Failed) {
            ((FragmentConstructionListBinding)f.binding).bannerNormalOffer.rootView.setVisibility(View.GONE);
            ((FragmentConstructionListBinding)f.binding).bannerSpecialOffer.rootView.setVisibility(View.GONE);
        } else {
            if(s instanceof ShopState.OfferState.NormalOffer) {
                f.showEmptyView();
            } else {
                SubscriptionOffer specialOffer = ((ShopState.OfferState.SpecialOffer)s).specialOffer;
                if(specialOffer instanceof SubscriptionOffer.ProlongedTrialSubscription) {
                    SubscriptionOffer.ProlongedTrialSubscription offer = (SubscriptionOffer.ProlongedTrialSubscription)specialOffer;
                    ((FragmentConstructionListBinding)f.binding).bannerNormalOffer.rootView.setVisibility(View.GONE);
                    ((FragmentConstructionListBinding)f.binding).bannerSpecialOffer.textPromotion.setText(R.string.constructions_banner_prolonged_trial_special_offer);
                    // The day count replaces the placeholder first, and the result is then used as
                    // a format string with the plural word. For 14 days "[trial_days_offered]"
                    // becomes "14" and the plural is chosen for quantity 14.
                    String message = f.getString(R.string.constructions_banner_prolonged_trial_duration);
                    String msg = message.replace("[trial_days_offered]",
                            String.valueOf(offer.durationInDays));
                    String plural = f.getResources().getQuantityString(R.plurals.plural_day, offer.durationInDays);
                    ((FragmentConstructionListBinding)f.binding).bannerSpecialOffer.textBottomLine.setText(
                            String.format(Locale.getDefault(), msg, plural));
                    ((FragmentConstructionListBinding)f.binding).bannerSpecialOffer.rootView.setVisibility(View.VISIBLE);
                    ((FragmentConstructionListBinding)f.binding).bannerSpecialOffer.buttonBuy.setOnClickListener(
                            new ActionClickListener(f, 1)
                    );
                } else if(specialOffer instanceof SubscriptionOffer.DiscountSubscription) {
                    SubscriptionOffer.DiscountSubscription offer = (SubscriptionOffer.DiscountSubscription)specialOffer;
                    ((FragmentConstructionListBinding)f.binding).bannerNormalOffer.rootView.setVisibility(View.GONE);
                    // Days left run from now to the last instant of the offer's end date,
                    // truncated. At 10:00 the day before the end about 38 hours remain, giving 1;
                    // on the last day it gives 0.
                    LocalDateTime currentTime = LocalDateTime.now();
                    LocalDateTime validTill = offer.ends.atTime(LocalTime.MAX);
                    long validForDays = Duration.between(currentTime, validTill).toDays();
                    // An end date more than a full day past gives a negative count; it is clamped
                    // so the text never shows a negative number.
                    if(validForDays < 0) {
                        validForDays = 0;
                    }
                    String plural = f.getResources().getQuantityString(R.plurals.plural_day, (int)validForDays);
                    String msg = f.getString(R.string.constructions_banner_discount_valid_for_days);
                    msg = msg.replace("[discount_valid_days]",
                            String.valueOf(validForDays));
                    ((FragmentConstructionListBinding)f.binding).bannerSpecialOffer.textBottomLine.setText(
                            String.format(Locale.getDefault(), msg, plural));
                    // The same msg variable is reused for the headline, after the bottom line has
                    // already been set.
                    msg = f.getString(R.string.constructions_banner_discount_percentage);
                    msg = msg.replace("[discount_percent]",
                            String.valueOf(offer.percent));
                    ((FragmentConstructionListBinding)f.binding).bannerSpecialOffer.textPromotion.setText(msg);
                    ((FragmentConstructionListBinding)f.binding).bannerSpecialOffer.rootView.setVisibility(View.VISIBLE);
                    ((FragmentConstructionListBinding)f.binding).bannerSpecialOffer.buttonBuy.setOnClickListener(
                            new SecondaryClickListener(f, 1)
                    );
                } else {
                    // Other SubscriptionOffer kinds show no special banner here.
                    f.showEmptyView();
                }
            }
        }
    }

    @Override
    public final void accept(Object o) {
        ConstructionListFragment f = fragment;
        ConstructionEntity c = (ConstructionEntity) o;
        int z = ConstructionListFragment.DEFAULT_STATE;
        Objects.requireNonNull(f);
        EditConstructionArgs directions = new EditConstructionArgs();
        // The same key and navigation as option 0 in ConfirmDialogListener.
        directions.arguments.put("constructionId", c.constructionId);
        f.getRouter().navigate(directions);
    }
}
