/*
 * Parses a period string such as "P1Y2M3W4D" into counts of years, months, weeks and days, and
 * gives periods value equality. parse requires raw to pass j_2.j0 with the prefix "P". It then
 * collects every digits-plus-unit match found from index 1 and adds each token's number into a
 * per-unit total before building the immutable Period. Rejected input surfaces as the nested
 * checked PeriodFormatException.
 */
package app.period;

import androidx.appcompat.widget.o_2;
import androidx.appcompat.widget.p;

import app.sequence.i_2;

import da.d_2;
import da.e;
import da.f_2;
import da.j_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import p9.h_2;
import p9.q_2;

public final class Period {
    public final int years;
    public final int months;
    public final int weeks;
    public final int days;

    public Period(int years, int months, int weeks, int days) {
        this.years = years;
        this.months = months;
        this.weeks = weeks;
        this.days = days;
    }

    /**
     * Repeated units are summed, not rejected: "P1Y2W1Y" gives tokens 1Y, 2W and 1Y, so years is
     * 2, weeks is 2, and months and days stay 0.
     */
    public static Period parse(String raw) throws PeriodFormatException {
        if (!j_2.j0(raw, "P", false, 2)) {
            throw new PeriodFormatException("invalid period format", raw);
        }
        f_2 regex = new f_2("\\d+[YMWD]");

        // tokens are searched after the leading "P"
        if (1 > raw.length()) {
            // Should raw be empty here, the failure is an unchecked IndexOutOfBoundsException, not
            // a PeriodFormatException.
            throw new IndexOutOfBoundsException(o_2.d("Start index out of bounds: ", 1, ", input length: ")
                    .append(raw.length()).toString());
        }
        Iterable matches = i_2.u(new ca.d_2<>(new d_2(regex, raw, 1), e.w));
        List<String> periodTokens = new ArrayList<>(h_2.Y(matches, 10));
        for (da.b_2 match : (Iterable<da.b_2>) matches) {
            periodTokens.add(match.getValue());
        }
        // Input that passes the prefix check but holds no token is reported as a format error.
        if (periodTokens.isEmpty())
            throw new PeriodFormatException("invalid period format", raw);

        Map<String, Integer> tokenAmountByUnit = new LinkedHashMap<>(p.v(4));
        // Each unit is paired with 0 so that the per-token sum and the four final lookups find a
        // value for units absent from raw.
        kotlin.Pair[] initialAmounts = {
                new kotlin.Pair<>("Y", 0),
                new kotlin.Pair<>("M", 0),
                new kotlin.Pair<>("W", 0),
                new kotlin.Pair<>("D", 0)};
        q_2.N(tokenAmountByUnit, initialAmounts);

        int amount;
        String unit;
        try {
            for (String capture : periodTokens) {
                if (capture.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                // The unit is the token's last character and the amount is everything before it:
                // "12D" gives unit "D" and amount 12.
                unit = String.valueOf(capture.charAt(j_2.a0(capture)));
                amount = Integer.parseInt(capture.substring(0, capture.length() - 1));
                tokenAmountByUnit.put(unit, tokenAmountByUnit.get(unit) + amount);
            }

            return new Period(
                    tokenAmountByUnit.get("Y"),
                    tokenAmountByUnit.get("M"),
                    tokenAmountByUnit.get("W"),
                    tokenAmountByUnit.get("D"));
        } catch (NumberFormatException nfe) {
            // A digit run too large for an int, such as "99999999999D", makes parseInt throw,
            // reported here as a number format error.
            throw new PeriodFormatException("invalid number format", raw);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Period)) return false;

        Period period = (Period) o;

        if (years != period.years) return false;
        if (months != period.months) return false;
        if (weeks != period.weeks) return false;
        return days == period.days;
    }

    @Override
    public int hashCode() {
        // For Period(1, 2, 0, 0): ((1*31+2)*31+0)*31+0 = 31713.
        int result = years;
        result = 31 * result + months;
        result = 31 * result + weeks;
        result = 31 * result + days;
        return result;
    }

    @Override
    public String toString() {
        return "Period(years=" + years + ", months=" + months + ", weeks=" + weeks + ", days=" + days + ')';
    }

    /**
     * Because it is checked, callers of parse must handle it.
     */
    public static final class PeriodFormatException extends Exception {
        public PeriodFormatException(String message, String raw) {
            super(message + " input=" + raw);
        }
    }
}
