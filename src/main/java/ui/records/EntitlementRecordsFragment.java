/*
 * Records list over all time: after the base binding, it sets the period bar's visibility to 8 and
 * loads DateRange.ALL_TIME unless an interval is already held.
 */
package ui.records;

import net.valnetra.buildo.databinding.FragmentShowRecordsListBinding;

import dates.DateRange;

public class EntitlementRecordsFragment extends EntitlementHiltBase {
    @Override
    public void onBindingReady() {
        super.onBindingReady();
        ((FragmentShowRecordsListBinding) this.binding).barTimePeriodSelector.rootView.setVisibility(8);
        if (isIntervalLoaded()) {
            return;
        }
        DateRange.Companion companion = DateRange.Companion;
        loadInterval(DateRange.ALL_TIME);
    }
}
