/*
 * Immutable pair of a date range and a list of constructions that selects what an attendance
 * report covers. Both attendance exports pass these two fields to their report factory. Equality
 * and hashing use both fields, and toString labels the value as Params.
 */
package reports;

import androidx.activity.f_2;
import androidx.fragment.app.r0_2;

import dates.DateRange;

import java.util.List;

import n3.Intrinsics;

import net.valnetra.buildo.ui.common.dialog.ConstructionData;

public final class ExportParams {

    public final DateRange dateRange;

    public final List<ConstructionData> constructions;

    /**
     * Both arguments are checked non-null, and the list is kept by reference.
     */
    public ExportParams(DateRange dateRange, List<ConstructionData> list) {
        Intrinsics.checkNotNullParameter(dateRange, "dateRange");
        Intrinsics.checkNotNullParameter(list, "constructions");
        this.dateRange = dateRange;
        this.constructions = list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportParams)) {
            return false;
        }
        ExportParams params = (ExportParams) obj;
        if (!Intrinsics.areEqual(this.dateRange, params.dateRange)) {
            return false;
        }
        return Intrinsics.areEqual(this.constructions, params.constructions);
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination of the two fields that equals compares; the dateRange hash
        // is scaled before the constructions hash is added.
        return this.constructions.hashCode() + (this.dateRange.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = f_2.g("Params(dateRange=");
        builder.append(this.dateRange);
        builder.append(", constructions=");
        return r0_2.h(builder, this.constructions, ')');
    }
}
