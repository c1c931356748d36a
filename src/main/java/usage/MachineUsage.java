/*
 * Immutable value of a machine ID, a date-time and an amount, with equality and hashing over all
 * three fields.
 */
package usage;

import androidx.activity.f_2;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDateTime;

public final class MachineUsage {
    public final double amount;
    public final LocalDateTime dateTime;
    public final long machineId;

    public MachineUsage(long machineId, LocalDateTime date, double amount) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.machineId = machineId;
        this.dateTime = date;
        this.amount = amount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MachineUsage)) {
            return false;
        }
        MachineUsage machineDMH = (MachineUsage) other;
        // Amounts are compared as boxed Doubles, so NaN equals NaN while 0.0 and -0.0 differ. This
        // matches hashCode's use of the raw bits.
        return this.machineId == machineDMH.machineId && Intrinsics.areEqual((Object) this.dateTime, (Object) machineDMH.dateTime) && Intrinsics.areEqual((Object) this.amount, (Object) machineDMH.amount);
    }

    @Override
    public int hashCode() {
        long id = this.machineId;
        // Combines the fields as (dateHash + idHash × 31) × 31 + amountHash. For example, id 1
        // gives idHash 1 and amount 0.0 adds 0, leaving (dateHash + 31) × 31.
        int result = (this.dateTime.hashCode() + ((int) (id ^ (id >>> 32))) * 31) * 31;
        long amountBits = Double.doubleToLongBits(this.amount);
        return result + (int) ((amountBits >>> 32) ^ amountBits);
    }

    @Override
    public String toString() {
        return f_2.g("MachineIdDateHours(id=").append(this.machineId).append(", date=").append(this.dateTime)
                .append(", amount=").append(this.amount).append(')').toString();
    }
}
