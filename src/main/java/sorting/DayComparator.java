package sorting;

import java.time.LocalDate;
import java.util.Comparator;

import pair.PairedValue;

/** Orders PairedValues whose first is a LocalDate by that day, oldest first. */
public final class DayComparator implements Comparator<PairedValue> {
    public static final DayComparator ASCENDING = new DayComparator();

    @Override
    public int compare(PairedValue a, PairedValue b) {
        return ((LocalDate) a.first).compareTo((LocalDate) b.first);
    }
}
