/*
 * Immutable attendance line for one machine: its id, its name, a double amount and the unit that
 * amount is measured in. The constructor null-checks the two strings, and equals, hashCode and
 * toString cover all four fields in the order id, name, amount, unit.
 */
package app.construction2;

import androidx.activity.StringBuilders;
import androidx.appcompat.widget.HashUtils;

import app.core.Support;

import n3.Intrinsics;

public final class MachineRecordAttendance {
    /**
     * Stored with no range check, so zero or negative amounts are kept as given.
     */
    public final double amount;
    public final long machineId;
    public final String name;
    public final String unitOfMeasure;

    public MachineRecordAttendance(long machineId, String name, double amount, String unitOfMeasure) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(unitOfMeasure, "unitOfMeasure");
        this.machineId = machineId;
        this.name = name;
        this.amount = amount;
        this.unitOfMeasure = unitOfMeasure;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MachineRecordAttendance)) {
            return false;
        }
        MachineRecordAttendance other = (MachineRecordAttendance) o;
        if (machineId != other.machineId) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(amount, other.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(unitOfMeasure, other.unitOfMeasure)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id = this.machineId;
        // The folded id times 31 seeds the name combine; for machineId 2 the seed is 62.
        int nameHash = HashUtils.combine(this.name, (int) (id ^ id >>> 32) * 31, 31);
        long amountBits = Double.doubleToLongBits(amount);
        // Writing amountBits >>> 32 before the XOR gives the same fold as the other classes, since
        // XOR does not depend on operand order.
        return unitOfMeasure.hashCode() + (nameHash + (int) (amountBits >>> 32 ^ amountBits)) * 31;
    }

    @Override
    public String toString() {
        return Support.appendChar(StringBuilders.create("MachineRecordAttendance(machineId=").append(machineId).append(", name=").append(name)
                .append(", amount=").append(amount).append(", unitOfMeasure="), unitOfMeasure, ')');
    }
}
