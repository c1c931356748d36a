/*
 * Holds a price as its display text, an amount in micros and a currency, with value equality over
 * all three fields.
 */
package app.billing2;

import java.util.Currency;

import androidx.activity.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class Price {
    public final String display;
    public final long micros;
    public final Currency currency;

    public Price(String display, long micros, Currency currency) {
        this.display = display;
        this.micros = micros;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Price)) {
            return false;
        }
        Price that = (Price) other;
        if (!Intrinsics.areEqual(this.display, that.display)) {
            return false;
        }
        // Micros are compared exactly, so the same display text and currency with different micros
        // are unequal.
        if (this.micros != that.micros) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, that.currency)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.display.hashCode() * 31;
        long micros = this.micros;
        // Folds the 64-bit micros into an int by XORing its high and low halves, then chains
        // display, micros and currency with multiplier 31. For example, micros of 1 give
        // (displayHash * 31 + 1) * 31 + currencyHash.
        return this.currency.hashCode() + (result + (int) (micros ^ micros >>> 32)) * 31;
    }

    @Override
    public String toString() {
        return f_2.g("Price(display=").append(this.display).append(", micros=").append(this.micros)
                .append(", currency=").append(this.currency).append(')').toString();
    }
}
