/*
 * Immutable value holding one worker's id, name, hours and presence flag, with equals, hashCode
 * and toString built field by field; the name must not be null.
 */
package app.attendance;

import androidx.activity.StringBuilders;
import androidx.appcompat.widget.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class WorkerSnapshot {
    public final long id;
    public final String name;
    public final double hours;
    public final boolean present;

    public WorkerSnapshot(long id, String name, double hours, boolean present) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.hours = hours;
        this.present = present;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WorkerSnapshot)) {
            return false;
        } else {
            WorkerSnapshot that = (WorkerSnapshot)other;
            if (id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) hours, that.hours)) {
                return false;
            } else {
                return present == that.present;
            }
        }
    }

    @Override
    public int hashCode() {
        // result stays 1 when present and becomes 0 otherwise, so the final hash adds 1 for a
        // present worker and 0 for an absent one.
        byte result = 1;
        int result1 = HashUtils.combine(name, (int)(id ^ id >>> 32) * 31, 31);
        long temp = Double.doubleToLongBits(hours);
        int result2 = (result1 + (int)(temp ^ temp >>> 32)) * 31;
        boolean present1 = present;
        if (!present1) {
            result = present ? (byte)1 : 0;
        }

        return result2 + result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = StringBuilders.of("Worker(id=").append(id).append(", name=").append(name).append(", hours=").append(hours).append(", isPresent=").append(present).append(')');
        return stringBuilder.toString();
    }
}
