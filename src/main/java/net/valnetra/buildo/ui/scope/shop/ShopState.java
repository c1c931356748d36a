/*
 * Models what the shop screen shows. Idle and Failed carry no data and each has a shared INSTANCE.
 * The two OfferState kinds carry a main Subscription, and SpecialOffer also carries the extra
 * SubscriptionOffer. The offer kinds compare by value through equals and hashCode, so two states
 * built from equal offers are equal.
 */
package net.valnetra.buildo.ui.scope.shop;

import java.util.Objects;

import net.valnetra.buildo.special_offers.SubscriptionOffer;

import app.billing2.Subscription;

public abstract class ShopState
{
    public ShopState()
    {
    }

    public static final class Idle extends ShopState
    {
        /**
         * Idle keeps Object identity equality, so only the same instance counts as equal;
         * ShopViewModel emits this INSTANCE on error.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle()
        {
            super();
        }
    }

    public static final class Failed extends ShopState
    {
        public static final Failed INSTANCE = new Failed();

        public Failed()
        {
            super();
        }
    }

    public abstract static class OfferState extends ShopState
    {
        public final Subscription mainOffer;

        public OfferState(Subscription mainOffer)
        {
            super();
            // Subclasses pass their offer here and also keep it in their own offer field.
            // getMainOffer is overridden to return that field, which holds the same reference.
            this.mainOffer = mainOffer;
        }

        public Subscription getMainOffer()
        {
            return mainOffer;
        }

        public final static class NormalOffer extends OfferState
        {
            public final Subscription offer;

            public NormalOffer(Subscription offer)
            {
                super(offer);
                this.offer = offer;
            }

            @Override
            public Subscription getMainOffer()
            {
                return offer;
            }

            /**
             * Two NormalOffers are equal when their offers are equal by Objects.equals, which also
             * counts two null offers as equal.
             */
            @Override
            public boolean equals(Object other)
            {
                if (this == other) return true;
                if (!(other instanceof NormalOffer)) return false;

                NormalOffer normalOffer = (NormalOffer) other;

                if (!Objects.equals(offer, normalOffer.offer))
                    return false;

                return true;
            }

            @Override
            public int hashCode()
            {
                return offer.hashCode();
            }

            @Override
            public String toString()
            {
                return "Normal(mainOffer=" + offer + ')';
            }
        }

        public final static class SpecialOffer extends OfferState
        {
            public final Subscription offer;
            public final SubscriptionOffer specialOffer;

            public SpecialOffer(Subscription offer, SubscriptionOffer specialOffer)
            {
                super(offer);
                this.offer = offer;
                this.specialOffer = specialOffer;
            }

            @Override
            public Subscription getMainOffer()
            {
                return offer;
            }

            @Override
            public boolean equals(Object other)
            {
                if (this == other) return true;
                if (!(other instanceof SpecialOffer)) return false;

                SpecialOffer specialOffer = (SpecialOffer) other;

                if (!Objects.equals(offer, specialOffer.offer))
                    return false;
                if (!Objects.equals(this.specialOffer, specialOffer.specialOffer))
                    return false;

                return true;
            }

            @Override
            public int hashCode()
            {
                // Combines both hashes as 31 times the offer hash plus the special hash. For
                // example, hashes 2 and 5 give 67, while the swapped pair gives 157.
                int result = offer.hashCode();
                result = 31 * result + specialOffer.hashCode();
                return result;
            }

            @Override
            public String toString()
            {
                return "Special(mainOffer=" + offer + ", specialOffer=" + specialOffer + ')';
            }
        }
    }
}
