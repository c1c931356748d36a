package common;

import java.util.Comparator;

import app.construction2.MachineRecordAttendance;

/**
 * WORKER_ORDER sorts a record's machine logs, as the record details list them, by name.
 */
public final class Comparators {
    public static final Comparator<Object> WORKER_ORDER = Comparator.comparing(log -> ((MachineRecordAttendance) log).name);

    private Comparators() {
    }
}
