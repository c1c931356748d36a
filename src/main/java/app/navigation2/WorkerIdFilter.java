/*
 * Keeps MachineRecordAttendance items whose machineId is in the given set. The set is held by
 * reference, so later changes to it change the results.
 */
package app.navigation2;

import java.util.function.Predicate;

import java.util.Set;

import app.construction2.MachineRecordAttendance;

public final class WorkerIdFilter implements Predicate {
    public final Set ids;

    public WorkerIdFilter(Set ids) {
        this.ids = ids;
    }

    @Override
    public final boolean test(Object o) {
        return ids.contains(((MachineRecordAttendance) o).machineId);
    }
}
