/*
 * Models a subscription offer as one of three cases: the NoSubscription singleton, a
 * DiscountSubscription with a price, percent and original price, or a ProlongedTrialSubscription
 * with a trial length and its usual length. The two priced cases extend PricedSubscription, whose
 * constructor takes SKU details, price and end date but keeps none of them, so each subclass
 * stores its own copies. Both priced cases are value types whose equals, hashCode and toString
 * cover every field they declare.
 */
package net.valnetra.buildo.special_offers;

import androidx.activity.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.SkuDetails;

import app.core.Support;

import java.time.LocalDate;

import marker.Marker;

import app.billing2.Availability;
import app.billing2.Price;

import solver.BitFlags;

public abstract class SubscriptionOffer {

    public SubscriptionOffer() {
    }

    /**
     * The Marker argument is ignored; every nested case passes null.
     */
    public SubscriptionOffer(Marker marker) {
    }

    public static final class NoSubscription extends SubscriptionOffer {

        /**
         * NoSubscription inherits identity equality, so comparisons hold only against this shared
         * instance.
         */
        public static final NoSubscription INSTANCE = new NoSubscription();

        public NoSubscription() {
            super(null);
        }
    }

    public static abstract class PricedSubscription extends SubscriptionOffer {

        /**
         * None of these arguments is kept here; each subclass stores skuDetails, price and ends in
         * its own fields.
         */
        public PricedSubscription(SkuDetails skuDetails,
                                  Price price,
                                  LocalDate ends,
                                  Marker marker) {
            super(null);
        }
    }

    public static final class DiscountSubscription extends PricedSubscription {

        public final SkuDetails skuDetails;
        public final Price price;
        public final LocalDate ends;
        /**
         * No range check is made, so any int is accepted, including 0 or values over 100.
         */
        public final int percent;
        public final Price originalPrice;
        public final Availability freeTrial;
        public final int discountBillingPeriods;
        public final int billingPeriod;

        public DiscountSubscription(SkuDetails skuDetails,
                                    Price price,
                                    LocalDate ends,
                                    int percent,
                                    Price originalPrice,
                                    Availability freeTrial,
                                    int discountBillingPeriods,
                                    int billingPeriod) {
            // The arguments reach super before they are checked, but since that constructor
            // ignores them, the checks below still reject any null before a field is set.
            super(skuDetails, price, ends, null);
            Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(ends, "ends");
            Intrinsics.checkNotNullParameter(originalPrice, "originalPrice");
            Intrinsics.checkNotNullParameter(freeTrial, "freeTrial");
            Support.checkNotNull(billingPeriod, "billingPeriod");
            this.skuDetails = skuDetails;
            this.price = price;
            this.ends = ends;
            this.percent = percent;
            this.originalPrice = originalPrice;
            this.freeTrial = freeTrial;
            this.discountBillingPeriods = discountBillingPeriods;
            this.billingPeriod = billingPeriod;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DiscountSubscription)) return false;

            DiscountSubscription that = (DiscountSubscription) o;

            // Compares all eight fields, using each object's own equals for the non-primitive
            // ones.
            if (!skuDetails.equals(that.skuDetails)) return false;
            if (!price.equals(that.price)) return false;
            if (!ends.equals(that.ends)) return false;
            if (percent != that.percent) return false;
            if (!originalPrice.equals(that.originalPrice)) return false;
            if (!freeTrial.equals(that.freeTrial)) return false;
            if (discountBillingPeriods != that.discountBillingPeriods) return false;
            return billingPeriod == that.billingPeriod;
        }

        @Override
        public int hashCode() {
            int result = skuDetails.hashCode();
            result = 31 * result + price.hashCode();
            result = 31 * result + ends.hashCode();
            result = 31 * result + percent;
            result = 31 * result + originalPrice.hashCode();
            result = 31 * result + freeTrial.hashCode();
            result = 31 * result + discountBillingPeriods;
            // billingPeriod is hashed through BitFlags.hashOf while equals compares the raw int,
            // so equal values still produce equal hashes.
            result = 31 * result + BitFlags.hashOf(billingPeriod);
            return result;
        }

        /**
         * Prints billingPeriod by name through StringBuilders.nameOf instead of as a number.
         */
        @Override
        public String toString() {
            return "Discount(skuDetails=" + skuDetails +
                    ", price=" + price +
                    ", ends=" + ends +
                    ", percent=" + percent +
                    ", originalPrice=" + originalPrice +
                    ", freeTrial=" + freeTrial +
                    ", discountBillingPeriods=" + discountBillingPeriods +
                    ", billingPeriod=" + StringBuilders.nameOf(billingPeriod) + ')';
        }
    }

    public static final class ProlongedTrialSubscription extends PricedSubscription {

        public final SkuDetails skuDetails;
        public final Price price;
        public final LocalDate ends;
        /**
         * Neither duration is checked, so any int values are accepted, and nothing requires
         * durationInDays to be larger than originalDurationInDays.
         */
        public final int durationInDays;
        public final int originalDurationInDays;

        public ProlongedTrialSubscription(SkuDetails skuDetails,
                                          Price price,
                                          LocalDate ends,
                                          int durationInDays,
                                          int originalDurationInDays) {
            // As in DiscountSubscription, super ignores its arguments, so the null checks below
            // run before any field is assigned.
            super(skuDetails, price, ends, null);
            Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(ends, "ends");
            this.skuDetails = skuDetails;
            this.price = price;
            this.ends = ends;
            this.durationInDays = durationInDays;
            this.originalDurationInDays = originalDurationInDays;
        }

        /**
         * Compares all five fields; two separately built offers are equal only if their
         * SkuDetails, Price and LocalDate values compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ProlongedTrialSubscription)) return false;

            ProlongedTrialSubscription that = (ProlongedTrialSubscription) o;

            if (!skuDetails.equals(that.skuDetails)) return false;
            if (!price.equals(that.price)) return false;
            if (!ends.equals(that.ends)) return false;
            if (durationInDays != that.durationInDays) return false;
            return originalDurationInDays == that.originalDurationInDays;
        }

        /**
         * Folds the same five fields with multiplier 31, matching equals.
         */
        @Override
        public int hashCode() {
            int result = skuDetails.hashCode();
            result = 31 * result + price.hashCode();
            result = 31 * result + ends.hashCode();
            result = 31 * result + durationInDays;
            result = 31 * result + originalDurationInDays;
            return result;
        }

        /**
         * Prints the fields in declaration order under the ProlongedTrial label.
         */
        @Override
        public String toString() {
            return "ProlongedTrial(skuDetails=" + skuDetails +
                    ", price=" + price +
                    ", ends=" + ends +
                    ", durationInDays=" + durationInDays +
                    ", originalDurationInDays=" + originalDurationInDays + ')';
        }
    }

}
