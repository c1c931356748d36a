/*
 * Immutable value describing one machine, with its recorded amount, its unit and whether a reading
 * was present. Equality, hashing and the text form all cover the same five fields.
 */
package app.machines;

import n3.r0_2;

public final class MachineItem {
    public final long machineId;
    public final String name;
    public final double amount;
    public final String unitOfMeasure;
    public final boolean isPresent;

    public MachineItem(long machineId, String name, double amount, String unitOfMeasure, boolean isPresent) {
        r0_2.j(name, "name");
        r0_2.j(unitOfMeasure, "unitOfMeasure");
        this.machineId = machineId;
        this.name = name;
        this.amount = amount;
        this.unitOfMeasure = unitOfMeasure;
        this.isPresent = isPresent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MachineItem)) {
            return false;
        } else {
            MachineItem item = (MachineItem) other;
            // Fields are compared in declaration order, and the method stops at the first
            // difference.
            if (this.machineId != item.machineId) {
                return false;
            } else if (!r0_2.b(this.name, item.name)) {
                return false;
            } else if (!r0_2.b(this.amount, item.amount)) {
                return false;
            } else if (!r0_2.b(this.unitOfMeasure, item.unitOfMeasure)) {
                return false;
            } else {
                return this.isPresent == item.isPresent;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines fields in declaration order with the usual 31 multiplier; machineId is folded
        // from 64 to 32 bits by xoring its halves, e.g. id 5 gives 5, times 31 is 155, before name
        // is mixed in.
        int hash = androidx.appcompat.widget.o_2.b(this.name, (int) (this.machineId ^ this.machineId >>> 32) * 31, 31);
        // amount is hashed by its bit pattern and folded the same way as the id, so 0.0 and -0.0
        // hash differently.
        long amountBits = Double.doubleToLongBits(this.amount);
        hash = androidx.appcompat.widget.o_2.b(this.unitOfMeasure, (hash + (int) (amountBits >>> 32 ^ amountBits)) * 31, 31);
        // isPresent adds 1 or 0 last, without a further multiply.
        return hash + (this.isPresent ? 1 : 0);
    }

    @Override
    public String toString() {
        return androidx.activity.f_2.g("Machine(id=").append(this.machineId).append(", name=").append(this.name)
                .append(", amount=").append(this.amount).append(", unitOfMeasure=").append(this.unitOfMeasure)
                .append(", isPresent=").append(this.isPresent).append(')').toString();
    }
}
