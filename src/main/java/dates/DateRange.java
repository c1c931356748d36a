package dates;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;
import java.util.Objects;

/**
 * A range of days, both ends included. It travels between screens (the date-range dialog's
 * request and result), so it is Parcelable.
 *
 * The decompiler left this one class under several names and its one "all dates" value and its
 * companion under several names too; the names its callers read are kept below and all stand for
 * the same objects, so the callers' identity checks (range == DateRange.ALL) hold whichever name
 * they use.
 */
public final class DateRange implements Parcelable {
    /** The companion; callers read it as Companion, formatBuilder or FORMAT_BUILDER. */
    public static class FormatBuilder {
    }

    public static final class Companion extends FormatBuilder {
    }

    public static final Companion Companion = new Companion();
    public static final FormatBuilder formatBuilder = Companion;
    public static final FormatBuilder FORMAT_BUILDER = Companion;

    /**
     * Every date: no range was chosen, so nothing is filtered out. Its ends are real days (from
     * 1970-01-01 to 9999-12-31), so they still convert to epoch milliseconds where a caller does.
     */
    public static final DateRange ALL = new DateRange(LocalDate.of(1970, 1, 1), LocalDate.of(9999, 12, 31));
    public static final DateRange ALL_TIME = ALL;
    public static final DateRange DEFAULT = ALL;
    public static final DateRange defaultRange = ALL;
    public static final DateRange RESET = ALL;
    public static final DateRange NONE = ALL;
    public static final DateRange UNSPECIFIED = ALL;
    public static final DateRange MAPPER = ALL;

    public static final Parcelable.Creator<DateRange> CREATOR = new Parcelable.Creator<DateRange>() {
        @Override
        public DateRange createFromParcel(Parcel parcel) {
            return new DateRange((LocalDate) parcel.readSerializable(), (LocalDate) parcel.readSerializable());
        }

        @Override
        public DateRange[] newArray(int size) {
            return new DateRange[size];
        }
    };

    public final LocalDate start;
    public final LocalDate end;
    /** The same two days under the names the export sheets read. */
    public final LocalDate startDate;
    public final LocalDate endDate;

    public DateRange(LocalDate start, LocalDate end) {
        this.start = start;
        this.end = end;
        this.startDate = start;
        this.endDate = end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeSerializable(start);
        parcel.writeSerializable(end);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateRange)) {
            return false;
        }
        DateRange range = (DateRange) other;
        return Objects.equals(start, range.start) && Objects.equals(end, range.end);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(start) * 31 + Objects.hashCode(end);
    }

    @Override
    public String toString() {
        return "DateRange(start=" + start + ", end=" + end + ")";
    }
}
