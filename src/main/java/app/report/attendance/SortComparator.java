/*
 * A Comparator selected by kind. BY_DATE orders PairedValue items by their LocalDate first element
 * with the newest first, and BY_NAME, like any kind other than 0, orders Strings naturally.
 */
package app.report.attendance;

import java.time.LocalDate;
import java.time.chrono.ChronoLocalDate;

import java.util.Comparator;

import pair.PairedValue;

public final class SortComparator implements Comparator {
    public static final SortComparator BY_DATE = new SortComparator(0);
    public static final SortComparator BY_NAME = new SortComparator(1);

    public final int kind;

    public  SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final  int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The arguments are swapped, so the later date sorts earlier.
                return ((LocalDate) ((PairedValue) obj2).first).compareTo((ChronoLocalDate) ((PairedValue) obj).first);
            default:
                return ((String) obj).compareTo((String) obj2);
        }
    }
}
