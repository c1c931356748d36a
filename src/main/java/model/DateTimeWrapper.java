/*
 * Wraps one LocalDateTime as a value object, so two wrappers holding equal date-times are equal,
 * hash alike and print the same text. Null is rejected when the wrapper is built, and equality,
 * hash and text all depend on the wrapped date-time alone.
 */
package model;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimeWrapper {

    public final LocalDateTime dateTime;

    public DateTimeWrapper(LocalDateTime dateTime) {
        // Because this check throws NullPointerException on null, hashCode and equals can use
        // dateTime without a null check.
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");

        this.dateTime = dateTime;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DateTimeWrapper)) {
            return false;
        } else {
            DateTimeWrapper that = (DateTimeWrapper) other;
            if (!Intrinsics.areEqual(this.dateTime, that.dateTime)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.dateTime.hashCode();
    }

    public String toString() {
        return "LDTWrapper(dateTime=" + this.dateTime + ')';
    }
}
