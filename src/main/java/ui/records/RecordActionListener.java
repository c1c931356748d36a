/*
 * Handles a dialog choice for one record id. Option 0 passes the parent RecordsTabsFragment a
 * ShowEditRecordAction for this record and the parent's construction. Option 1 calls
 * registerRecipientsResult on that parent, and option 2 deletes the record through the interval
 * view model's repository. Any other index does nothing.
 */
package ui.records;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;

import app.records.navigation.ActionDispatcher;

import app.records.navigation.ShowEditRecordAction;

public final class RecordActionListener implements DialogInterface.OnClickListener {
    public final IntervalRecordsFragment fragment;
    public final long recordId;

    public RecordActionListener(IntervalRecordsFragment intervalRecordsFragment, long j) {
        this.fragment = intervalRecordsFragment;
        this.recordId = j;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        IntervalRecordsFragment fragment = this.fragment;
        long recordId = this.recordId;
        // i is the index of the option chosen in the dialog
        if (i == 0) {
            // Here only a null parent is skipped; in branch 1 an instanceof test also skips
            // parents of other types.
            RecordsTabsFragment parentFragment = (RecordsTabsFragment) fragment.getParentFragment();
            if (parentFragment != null) {
                long constructionId = parentFragment.constructionId;
                ShowEditRecordAction action = new ShowEditRecordAction(recordId, constructionId, null);
                parentFragment.subscribe(new ActionDispatcher(action, 0));
            }
        } else if (i == 1) {
            Fragment parentFragment = fragment.getParentFragment();
            if (parentFragment instanceof RecordsTabsFragment) {
                ((RecordsTabsFragment) parentFragment).registerRecipientsResult(recordId);
            }
        } else if (i == 2) {
            // Relies on onBindingReady having set intervalViewModel on the fragment.
            fragment.intervalViewModel.recordsRepository.deleteRecord(recordId).o(l9.a_2.c).l();
        }
    }
}
