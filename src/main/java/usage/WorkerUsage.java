/*
 * Immutable value of a worker ID, a date-time and hours, with equality and hashing over all three
 * fields.
 */
package usage;

import androidx.activity.f_2;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

public final class WorkerUsage {
    public final LocalDateTime dateTime;
    public final double hours;
    public final long workerId;

    public WorkerUsage(long workerId, LocalDateTime date, double hours) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.workerId = workerId;
        this.dateTime = date;
        this.hours = hours;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkerUsage)) {
            return false;
        }
        WorkerUsage workerDMH = (WorkerUsage) other;
        // Hours compare via Double.equals, so NaN matches NaN and 0.0 differs from -0.0,
        // consistent with hashing the raw bits.
        return this.workerId == workerDMH.workerId && Intrinsics.areEqual((Object) this.dateTime, (Object) workerDMH.dateTime) && Intrinsics.areEqual((Object) this.hours, (Object) workerDMH.hours);
    }

    @Override
    public int hashCode() {
        long id = this.workerId;
        // Folds the 64-bit id to an int by XOR of its halves. For example, id 2^32 + 5 gives 1 ^
        // (2^32 + 5), which truncates to 4, so the result is (dateHash + 4 × 31) × 31 plus the
        // hours hash.
        int result = (this.dateTime.hashCode() + ((int) (id ^ (id >>> 32))) * 31) * 31;
        long hoursBits = Double.doubleToLongBits(this.hours);
        return result + (int) ((hoursBits >>> 32) ^ hoursBits);
    }

    @Override
    public String toString() {
        return f_2.g("WorkerIdDateHours(id=").append(this.workerId).append(", date=").append(this.dateTime)
                .append(", hours=").append(this.hours).append(')').toString();
    }
}
