/*
 * Immutable value holding a start and an end time of day, compared field by field, with a hash
 * mixed from both and a string form listing them.
 */
package app.ui.callbacks;

import java.time.LocalTime;

import checks.NullChecks;

public final class DayDuration {

    public final LocalTime start;

    public final LocalTime end;

    public DayDuration(LocalTime start, LocalTime end) {
        // Both times must be non-null, because hashCode calls hashCode on each field without a
        // check.
        NullChecks.checkNotNullParameter(start, "start");
        NullChecks.checkNotNullParameter(end, "end");
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DayDuration)) {
            return false;
        }

        DayDuration other = (DayDuration) obj;
        if (!NullChecks.areEqual(this.start, other.start)) {
            return false;
        }

        if (!NullChecks.areEqual(this.end, other.end)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = start.hashCode();
        // Start is multiplied by 31 before end is added, so swapping the two times usually changes
        // the hash, in line with equals comparing them by position.
        return result * 31 + end.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DefaultDayDuration");
        sb.append("(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(')');
        return sb.toString();
    }
}
