/*
 * Holds one detail-report row (a timestamp, a construction name and an amount) as an immutable
 * value, with equality, hashing and text form over all three fields.
 */
package report.detail;

import java.time.LocalDateTime;

import n3.r0_2;

public final class RecordDataIntermediate {
    public final LocalDateTime date;
    public final String constructionName;
    /**
     * A primitive amount, so no null check is needed, unlike the two reference fields.
     */
    public final double hours;

    public RecordDataIntermediate(LocalDateTime date, String constructionName, double hours) {
        r0_2.j(date, "date");
        r0_2.j(constructionName, "constructionName");
        this.date = date;
        this.constructionName = constructionName;
        this.hours = hours;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof RecordDataIntermediate)) {
            return false;
        } else {
            RecordDataIntermediate other = (RecordDataIntermediate)object;
            // Fields are compared in order and the first mismatch returns false.
            if (!r0_2.b(this.date, other.date)) {
                return false;
            } else if (!r0_2.b(this.constructionName, other.constructionName)) {
                return false;
            } else if (!r0_2.b(hours, other.hours)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.date.hashCode();
        result = result * 31 + this.constructionName.hashCode();
        // doubleToLongBits gives the same folding as Double.hashCode; for example, 1.0 has bits
        // 0x3FF0000000000000, which fold to 0x3FF00000.
        long hoursBits = Double.doubleToLongBits(hours);
        return result * 31 + (int) (hoursBits ^ (hoursBits >>> 32));
    }

    public String toString() {
        return "RecordDataIntermediate(date=" + this.date + ", constructionName=" + this.constructionName + ", hours=" + hours + ')';
    }
}
