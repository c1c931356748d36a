/*
 * Click handler for the cancel label of the send-email dialog. It ignores the dialog and button
 * arguments and records the NEW_RECORD_ADDED rating trigger, so declining the email still counts
 * as a record added.
 */
package app.records.navigation;

import android.content.DialogInterface;

import app.rating.RatingManager;

import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;

public final class NewRecordDialogClick implements DialogInterface.OnClickListener {
    public final RecordsTabsFragment fragment;

    public NewRecordDialogClick(RecordsTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RecordsTabsFragment fragment = this.fragment;
        int defaultPosition = RecordsTabsFragment.DEFAULT_POSITION;
        fragment.trackEvent(RatingManager.RatingTrigger.NEW_RECORD_ADDED);
    }
}
