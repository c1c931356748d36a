/*
 * Holds the destination Uri, date range and construction id for one export as an immutable value,
 * with equality, hashing and text form over all three fields.
 */
package export.task;

import android.net.Uri;

import dates.DateRange;

import n3.r0_2;

public final class ExportTaskConfig {
    public final Uri destinationFile;
    public final DateRange dateRange;
    public final long constructionId;

    public ExportTaskConfig(Uri destinationFile, DateRange dateRange, long constructionId) {
        this.destinationFile = destinationFile;
        r0_2.j(dateRange, "dateRange");
        this.dateRange = dateRange;
        this.constructionId = constructionId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ExportTaskConfig)) {
            return false;
        } else {
            ExportTaskConfig other = (ExportTaskConfig)object;
            // Fields are compared in order and the first mismatch returns false; the id is
            // compared as a primitive.
            if (!r0_2.b(this.destinationFile, other.destinationFile)) {
                return false;
            } else if (!r0_2.b(this.dateRange, other.dateRange)) {
                return false;
            } else if (this.constructionId != other.constructionId) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // The destination is dereferenced here, so a config with a null destinationFile throws
        // NullPointerException when hashed.
        int result = this.destinationFile.hashCode();
        result = result * 31 + this.dateRange.hashCode();
        // The long id is folded to an int by xoring its high and low 32 bits, as Long.hashCode
        // does; for example, id 5 adds 5 to result*31.
        return result * 31 + (int) (this.constructionId ^ (this.constructionId >>> 32));
    }

    public String toString() {
        return "TaskConfig(destinationFile=" + this.destinationFile + ", dateRange=" + this.dateRange + ", constructionId=" + this.constructionId + ')';
    }
}
