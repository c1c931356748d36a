package app.billing2;

import app.period.Period;
import app.period.PeriodParseException;

import com.android.billingclient.api.SkuDetails;

import java.util.Currency;

/**
 * Turns the store's SkuDetails into the app's Product. Only subscriptions ("subs") are products
 * here; their ISO 8601 periods (billing period, free trial, introductory period) are parsed with
 * Period, and an unreadable one fails with PeriodParseException.
 */
public final class ProductConverter {
    /** Billing period codes of Subscription.billingPeriod (0 is no value). */
    public static final int WEEK = 1;
    public static final int MONTH = 2;
    public static final int THREE_MONTHS = 3;
    public static final int SIX_MONTHS = 4;
    public static final int YEAR = 5;

    private ProductConverter() {
    }

    public static Product convert(SkuDetails details) throws PeriodParseException {
        if (!"subs".equals(details.getType())) {
            throw new IllegalArgumentException("unsupported sku type " + details.getType());
        }
        Currency currency = Currency.getInstance(details.getPriceCurrencyCode());
        Price price = new Price(details.getPrice(), details.getPriceAmountMicros(), currency);
        String trialPeriod = details.getFreeTrialPeriod();
        // Without a trial period the trial is not a day count, which screens show as no trial.
        Availability freeTrial = trialPeriod == null || trialPeriod.isEmpty()
                ? Availability.Lifetime.instance : new Availability.Available(days(parse(trialPeriod)));
        // An introductory price is paid for its number of billing periods, then the regular one.
        Payment introductoryPrice = details.getIntroductoryPriceCycles() > 0
                ? new Payment.PaymentOption.RecurringPayment(new Price(details.getIntroductoryPrice(),
                        details.getIntroductoryPriceAmountMicros(), currency), details.getIntroductoryPriceCycles())
                : Payment.Free.instance;
        return new Subscription(new ProductId(details.getSku()), details.getTitle(), details.getDescription(), price,
                details, billingPeriod(details.getSubscriptionPeriod()), freeTrial, introductoryPrice);
    }

    static Period parse(String raw) throws PeriodParseException {
        try {
            return Period.parse(raw);
        } catch (Period.PeriodFormatException e) {
            throw new PeriodParseException("unreadable period", raw, e);
        }
    }

    static int days(Period period) {
        return period.days + 7 * period.weeks + 30 * period.months + 365 * period.years;
    }

    static int billingPeriod(String raw) throws PeriodParseException {
        Period period = parse(raw);
        if (period.equals(new Period(0, 0, 1, 0))) {
            return WEEK;
        } else if (period.equals(new Period(0, 1, 0, 0))) {
            return MONTH;
        } else if (period.equals(new Period(0, 3, 0, 0))) {
            return THREE_MONTHS;
        } else if (period.equals(new Period(0, 6, 0, 0))) {
            return SIX_MONTHS;
        } else if (period.equals(new Period(1, 0, 0, 0))) {
            return YEAR;
        }
        throw new PeriodParseException("unsupported billing period", raw);
    }
}
