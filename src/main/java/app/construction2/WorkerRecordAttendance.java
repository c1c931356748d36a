/*
 * Immutable attendance line for one worker: an id, a name and the hours worked as a double,
 * compared, hashed and printed over all three fields.
 */
package app.construction2;

import androidx.activity.StringBuilders;
import androidx.appcompat.widget.HashUtils;

import n3.Intrinsics;

public final class WorkerRecordAttendance {
    /**
     * Fractional hours are allowed, and no range is enforced, so zero or negative values are
     * stored as given.
     */
    public final double hours;
    public final String name;
    public final long workerId;

    public WorkerRecordAttendance(long workerId, String name, double hours) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.workerId = workerId;
        this.name = name;
        this.hours = hours;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WorkerRecordAttendance)) {
            return false;
        }
        WorkerRecordAttendance other = (WorkerRecordAttendance) o;
        if (workerId != other.workerId) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(hours, other.hours)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.workerId;
        // The folded worker id times 31 seeds HashUtils.combine for the name, and the hours fold
        // is added to the result.
        int nameHash = HashUtils.combine(this.name, (int) (id ^ id >>> 32) * 31, 31);
        long hoursBits = Double.doubleToLongBits(hours);
        // For hours 8.0 the bits are 0x4020000000000000; the high half 0x40200000 XOR the low half
        // 0 gives 0x40200000.
        return nameHash + (int) (hoursBits >>> 32 ^ hoursBits);
    }

    @Override
    public String toString() {
        return StringBuilders.create("WorkerRecordAttendance(workerId=").append(workerId).append(", name=").append(name)
                .append(", hours=").append(hours).append(')').toString();
    }
}
