/*
 * Immutable value for one attendance row: a description, a number of hours and a date; the
 * constructor takes the description as construction and toString prints it under that label.
 * Equality and hashCode both cover all three fields.
 */
package app.timelog;

import androidx.activity.f_2;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class AttendanceData2 {
    public final String description;
    public final double hours;
    public final LocalDate date;

    public AttendanceData2(String construction, double hours, LocalDate date) {
        // A null description or date throws here, so hashCode can call their hashCode directly.
        Intrinsics.checkNotNull(construction, "construction");
        Intrinsics.checkNotNull(date, "date");
        this.description = construction;
        this.hours = hours;
        this.date = date;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttendanceData2)) return false;

        AttendanceData2 o = (AttendanceData2) other;
        if(!Intrinsics.areEqual(this.description, o.description)) return false;
        // hours is boxed, so comparison follows Double.equals: two NaN values match while 0.0 and
        // -0.0 do not, which agrees with the doubleToLongBits hash below.
        if(!Intrinsics.areEqual((Object) this.hours, o.hours)) return false;
        if(!Intrinsics.areEqual(this.date, o.date)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = description.hashCode();
        result = 31 * result + (int) (Double.doubleToLongBits(hours) ^ (Double.doubleToLongBits(hours) >>> 32));
        result = 31 * result + date.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return f_2.g("AttendanceData(construction=")
                .append(description)
                .append(", hours=").append(hours)
                .append(", date=").append(date)
                .append(')')
                .toString();
    }
}
