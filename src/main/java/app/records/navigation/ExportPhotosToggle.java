/*
 * Keeps the view model's showSendEmail flag opposite to the checkbox. Checking the box stores
 * false, so later record results skip the email prompt; unchecking it stores true.
 */
package app.records.navigation;

import android.widget.CompoundButton;

import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;

public final class ExportPhotosToggle implements CompoundButton.OnCheckedChangeListener {
    public final RecordsTabsFragment fragment;

    public ExportPhotosToggle(RecordsTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.fragment.viewModel.dateRange.showSendEmail.set(!isChecked);
    }
}
