/*
 * Turns values captured at construction into callbacks: the integer kind picks which branch apply
 * runs, and first, second and third hold that branch's inputs. Kind 0 turns the store's answer for
 * a special-offer sku into either a discounted or a prolonged-trial subscription offer;
 * OfferPipeline.loadSpecialOffer builds this adapter for that step. Kind 1 replaces or appends a
 * description in a list, and every other kind maps each description through DescriptionReplacer or
 * DescriptionPhotoAdder. accept ignores kind and asks the records fragment to open date-range
 * selection for an export.
 */
package app.specialoffers;

import app.billing2.Availability;
import app.billing2.Payment;
import app.billing2.Product;
import app.billing2.Subscription;
import app.core.AppDirections;
import dates.DateRange;
import app.daterange.ExportFormat;

import collections.Collections;

import kotlin.jvm.internal.Intrinsics;

import j$.util.Collection$_EL;
import java.util.stream.Collectors;

import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import mathutil.DoubleChecks;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.special_offers.SpecialOffer;
import net.valnetra.buildo.special_offers.SubscriptionOffer;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.dialog.date_range.Request;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionViewModel;
import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;

import numbers.DoubleValues;

import preconditions.RoundingChecks;

import recordedit.DescriptionPhotoAdder;
import recordedit.DescriptionReplacer;

import core.functional.ThrowingConsumer;
import core.functional.ThrowingFunction;

public final class CallbackAdapter implements ThrowingFunction, ThrowingConsumer {
    /**
     * Branch selector for apply: 0, 1 and 2 have their own cases, and any other value, including
     * 3, falls to the photo-adding default.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind, and each branch casts them; a
     * mismatch with kind fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackAdapter(Object a, Object b, Object c, int kind) {
        this.kind = kind;
        first = a;
        second = b;
        third = c;
    }

    @Override
    public Object apply(Object aObj) {
        switch (kind) {
            case 0: {
                OfferPipeline pipeline = (OfferPipeline) first;
                SpecialOffer.ValidOffer validOffer = (SpecialOffer.ValidOffer) second;
                Product mainOffer = (Product) third;
                Set products = (Set) aObj;
                Intrinsics.checkNotNullParameter(pipeline, "this$0");
                Intrinsics.checkNotNullParameter(validOffer, "$validOffer");
                Intrinsics.checkNotNullParameter(mainOffer, "$mainOffer");
                Intrinsics.checkNotNullExpressionValue(products, "products");
                // The set holds the store's products for the special-offer sku, and subscription2
                // is the special offer itself.
                Subscription subscription2 = (Subscription) Collections.first(products);
                // The main offer must be a Subscription, or this cast throws; it is read only for
                // its free-trial days in the non-discount path.
                Subscription subscription = (Subscription) mainOffer;
                Payment payment = subscription2.introductoryPrice;
                SubscriptionOffer.PricedSubscription offer;
                // A recurring introductory price makes this a discount offer; any other
                // introductory price makes it a trial offer, which needs a free trial.
                if (payment instanceof Payment.PaymentOption.RecurringPayment) {
                    Payment.PaymentOption.RecurringPayment recurringPayment = (Payment.PaymentOption.RecurringPayment) payment;
                    // Introductory price as a whole percentage of the regular price, rounded half up
                    double percent = recurringPayment.price.micros * 100.0 / subscription2.price.micros;
                    RoundingMode roundingMode = RoundingMode.HALF_UP;
                    // A regular price of zero micros makes percent infinite, or NaN if the
                    // introductory price is also zero, and either case throws here.
                    if (!DoubleValues.isFinite(percent)) {
                        throw new ArithmeticException("input is infinite or NaN");
                    }
                    double rounded;
                    // roundingMode is fixed to HALF_UP above, so of these cases only HALF_UP runs.
                    switch (roundingMode) {
                        case UNNECESSARY:
                            RoundingChecks.checkRoundingUnnecessary(DoubleChecks.isInteger(percent));
                            rounded = percent;
                            break;
                        case FLOOR:
                            if (!(percent >= 0.0) && !DoubleChecks.isInteger(percent)) {
                                rounded = (long) percent - 1L;
                                break;
                            }
                            rounded = percent;
                            break;
                        case CEILING:
                            if (!(percent <= 0.0) && !DoubleChecks.isInteger(percent)) {
                                rounded = (long) percent + 1L;
                                break;
                            }
                            rounded = percent;
                            break;
                        case DOWN:
                            rounded = percent;
                            break;
                        case UP:
                            if (DoubleChecks.isInteger(percent)) {
                                rounded = percent;
                                break;
                            }
                            rounded = (long) percent + (percent > 0.0 ? 1 : -1);
                            break;
                        case HALF_EVEN:
                            rounded = Math.rint(percent);
                            break;
                        case HALF_UP:
                            // Math.rint rounds ties to even, so ties are corrected below: an
                            // introductory price of 125,000 over 1,000,000 micros gives 12.5, rint
                            // gives 12, the gap is 0.5, and 0.5 plus 12.5 yields 13.
                            rounded = Math.rint(percent);
                            if (Math.abs(percent - rounded) == 0.5) {
                                rounded = Math.copySign(0.5, percent) + percent;
                            }
                            break;
                        case HALF_DOWN:
                            rounded = Math.rint(percent);
                            if (Math.abs(percent - rounded) == 0.5) {
                                rounded = percent;
                            }
                            break;
                        default:
                            throw new AssertionError();
                    }
                    // The value must lie strictly between -2147483649 and 2147483648 so that the
                    // int cast below keeps it exactly.
                    if (!(rounded > -2.147483649E9 & rounded < 2.147483648E9)) {
                        throw new ArithmeticException("rounded value is out of range for input " + percent
                                + " and rounding mode " + roundingMode);
                    }
                    offer = new SubscriptionOffer.DiscountSubscription(subscription2.skuDetails, recurringPayment.price, validOffer.offerEndDate, (int) rounded, subscription2.price, subscription2.freeTrial, recurringPayment.billingPeriods, subscription2.billingPeriod);
                } else {
                    Availability availability = subscription2.freeTrial;
                    if (!(availability instanceof Availability.Available)) {
                        throw new RuntimeException("special offer trial cannot be compared to main offer");
                    }
                    Availability.Available trial = (Availability.Available) availability;
                    Availability mainTrial = subscription.freeTrial;
                    // A main offer without a free trial counts as zero trial days, so the offer
                    // can still be compared.
                    int mainTrialDays = mainTrial instanceof Availability.Available ? ((Availability.Available) mainTrial).days : 0;
                    offer = new SubscriptionOffer.ProlongedTrialSubscription(subscription2.skuDetails, subscription2.price, validOffer.offerEndDate, trial.days, mainTrialDays);
                }
                return offer;
            }
            case 1: {
                DescriptionViewModel viewModel = (DescriptionViewModel) first;
                Description oldDescription = (Description) second;
                Description newDescription = (Description) third;
                List list = (List) aObj;
                Objects.requireNonNull(viewModel);
                // indexOf matches by equals, so a changed description is found only if it still
                // equals the old one.
                int indexOf = list.indexOf(oldDescription);
                // Not found means a new description: the add is logged for analytics and it goes
                // to the end of the list.
                if (indexOf == -1) {
                    viewModel.analytics.logEvent("description_add", null);
                    list.add(newDescription);
                } else {
                    // Removing and inserting at the same index keeps the description's position in
                    // the list.
                    list.remove(indexOf);
                    list.add(indexOf, newDescription);
                }
                // The same list passed in is changed in place and returned.
                return list;
            }
            case 2: {
                DescriptionViewModel viewModel = (DescriptionViewModel) first;
                Description description = (Description) second;
                String text = (String) third;
                List list = (List) aObj;
                Objects.requireNonNull(viewModel);
                // Builds a new list instead of changing the input; each element passes through
                // DescriptionReplacer with the description and text.
                return (List) Collection$_EL.stream(list).map(new DescriptionReplacer(viewModel, description, text)).collect(Collectors.toList());
            }
            default: {
                DescriptionViewModel viewModel = (DescriptionViewModel) first;
                Description description = (Description) second;
                List photos = (List) third;
                List list = (List) aObj;
                Objects.requireNonNull(viewModel);
                // Like kind 2, but each element passes through DescriptionPhotoAdder with the
                // photo list.
                return (List) Collection$_EL.stream(list).map(new DescriptionPhotoAdder(viewModel, description, photos)).collect(Collectors.toList());
            }
        }
    }

    @Override
    public void accept(Object selectedDateRangeObj) {
        BaseFragment fragment = (RecordsTabsFragment) first;
        DateRange initiallySelectedDateRange = (DateRange) second;
        ExportFormat format = (ExportFormat) third;
        DateRange selectedDateRange = (DateRange) selectedDateRangeObj;
        Objects.requireNonNull(fragment);
        // When no range was chosen up front, the freshly selected range is also used as the
        // replacement.
        DateRange replacement = initiallySelectedDateRange == DateRange.UNSPECIFIED ? selectedDateRange : initiallySelectedDateRange;
        boolean isPdf = format == ExportFormat.PDF;
        // The PDF flag and the format both go into the request that is handed to the fragment's
        // navigation.
        fragment.observeAction(AppDirections.selectDateRange(new Request(selectedDateRange, replacement, isPdf, format)));
    }
}
