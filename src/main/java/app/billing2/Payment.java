/*
 * Describes how something is paid for: either free, through the shared Free instance, or through a
 * priced option. A priced option is either a single payment covering one period or a recurring
 * payment repeated over a count of billing periods. Each option keeps its own price field and
 * compares, hashes and prints by its own fields. The abstract option constructor receives the
 * price but does not store it.
 */
package app.billing2;

import androidx.activity.f_2;

import app.period.Period;
import app.internal.Marker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Payment {

    public Payment(Marker marker) {
    }

    public abstract static class PaymentOption extends Payment {

        /**
         * Both the price argument and the marker are dropped here, so each subclass assigns its
         * own price field after calling super.
         */
        public PaymentOption(Price price, Marker marker) {
            super((Marker) null);
        }

        public static final class SinglePayment extends PaymentOption {

            public final Price price;
            public final Period period;

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Payment.PaymentOption.SinglePayment) {
                        Payment.PaymentOption.SinglePayment that = (Payment.PaymentOption.SinglePayment) other;
                        // Two single payments are equal only when both price and period match,
                        // each compared through Intrinsics.areEqual.
                        if (Intrinsics.areEqual(this.price, that.price) && Intrinsics.areEqual(this.period, that.period)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                // Combines price and then period with the multiplier 31, so swapping the values
                // between the fields changes the hash.
                int result = this.price.hashCode();
                return result * 31 + this.period.hashCode();
            }

            @Override
            public String toString() {
                return f_2.g("SinglePayment(price=").append(this.price).append(", period=").append(this.period)
                        .append(')').toString();
            }

            public SinglePayment(Price price, Period period) {
                super(price, (Marker) null);
                this.price = price;
                this.period = period;
            }
        }

        public static final class RecurringPayment extends PaymentOption {

            public final Price price;

            /**
             * Number of billing periods over which the price recurs, kept as a plain int.
             */
            public final int billingPeriods;

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Payment.PaymentOption.RecurringPayment) {
                        Payment.PaymentOption.RecurringPayment that = (Payment.PaymentOption.RecurringPayment) other;
                        if (Intrinsics.areEqual(this.price, that.price) && this.billingPeriods == that.billingPeriods) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                int result = this.price.hashCode();
                // For example, a price hash of 7 and 3 periods give 7 * 31 + 3 = 220.
                return result * 31 + this.billingPeriods;
            }

            @Override
            public String toString() {
                return f_2.g("RecurringPayment(price=").append(this.price).append(", billingPeriods=")
                        .append(this.billingPeriods).append(')').toString();
            }

            public RecurringPayment(Price price, int billingPeriods) {
                super(price, (Marker) null);
                this.price = price;
                this.billingPeriods = billingPeriods;
            }
        }
    }

    public static final class Free extends Payment {

        /**
         * Free has no fields, so callers can share this single instance. It does not override
         * equals, so two distinct Free objects compare by identity.
         */
        public static final Payment.Free instance = new Payment.Free();

        public Free() {
            super((Marker) null);
        }
    }
}
