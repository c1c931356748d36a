/*
 * Orders WorkerRecordAttendance objects by the natural order of their name fields, through one
 * shared stateless instance; any other argument type fails the cast.
 */
package app.navigation2;

import java.util.Comparator;

import app.construction2.WorkerRecordAttendance;

public final class ItemNameComparator implements Comparator {
    public static final ItemNameComparator INSTANCE = new ItemNameComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        return ((WorkerRecordAttendance) o1).name.compareTo(((WorkerRecordAttendance) o2).name);
    }
}
