/*
 * Carries the inputs for one records report: which construction, which date range and whether
 * photos are included. It behaves as a value. equals and hashCode cover all three fields, and
 * toString labels itself "Params".
 */
package app.report;

import androidx.activity.f_2;

import dates.DateRange;

import n3.Intrinsics;

public final class ReportParams {
    public final long constructionId;
    public final DateRange dateRange;
    public final boolean includePhotos;

    /**
     * Only dateRange is checked with Intrinsics.j; the id and flag are primitives.
     */
    public ReportParams(DateRange dateRange, long constructionId, boolean includePhotos) {
        Intrinsics.j(dateRange, "dateRange");
        this.dateRange = dateRange;
        this.constructionId = constructionId;
        this.includePhotos = includePhotos;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportParams)) {
            return false;
        }
        ReportParams reportParams = (ReportParams) other;
        // All three fields must match for two params to be equal.
        if (!Intrinsics.b(this.dateRange, reportParams.dateRange) || this.constructionId != reportParams.constructionId || this.includePhotos != reportParams.includePhotos) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.dateRange.hashCode() * 31;
        long id = this.constructionId;
        // The long id is folded to an int by XOR-ing its high and low halves.
        int result = (hashCode + ((int) (id ^ (id >>> 32)))) * 31;
        int photos = this.includePhotos ? 1 : 0;
        int photosHash = photos;
        if (photos != 0) {
            photosHash = 1;
        }
        // includePhotos adds 1 when true and 0 when false. With a dateRange hash of 10, id 5 and
        // true, the result is (310+5)·31+1 = 9766.
        return result + photosHash;
    }

    @Override
    public String toString() {
        // The output looks like "Params(dateRange=…, constructionId=5, includePhotos=true)".
        StringBuilder builder = f_2.g("Params(dateRange=");
        builder.append(this.dateRange);
        builder.append(", constructionId=");
        builder.append(this.constructionId);
        builder.append(", includePhotos=");
        builder.append(this.includePhotos);
        builder.append(')');
        return builder.toString();
    }
}
