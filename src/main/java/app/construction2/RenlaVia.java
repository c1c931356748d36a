/*
 * Immutable entry holding a date and time, a name and a double amount, with value equality over
 * all three fields. The constructor null-checks the date and the name.
 */
package app.construction2;

import androidx.activity.StringBuilders;
import androidx.appcompat.widget.HashUtils;

import java.time.LocalDateTime;

import n3.Intrinsics;

public final class RenlaVia {
    /**
     * Holds a full date and time, not just a day, so two entries on the same day at different
     * times are unequal.
     */
    public final LocalDateTime date;
    public final double amount;
    public final String name;

    public RenlaVia(LocalDateTime date, String name, double amount) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(name, "name");
        this.date = date;
        this.name = name;
        this.amount = amount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RenlaVia)) {
            return false;
        }
        RenlaVia other = (RenlaVia) o;
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(amount, other.amount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The date hash times 31 seeds HashUtils.combine for the name; the folded amount bits are
        // then added without another multiply by 31.
        int hash = date.hashCode() * 31;
        int nameHash = HashUtils.combine(name, hash, 31);
        long amountBits = Double.doubleToLongBits(amount);
        return nameHash + (int) (amountBits ^ amountBits >>> 32);
    }

    @Override
    public String toString() {
        // The LocalDateTime is appended through its own toString, so that method sets the date
        // format in the text.
        return StringBuilders.create("RenlaVia(date=").append(date).append(", name=").append(name)
                .append(", amount=").append(amount).append(')').toString();
    }
}
