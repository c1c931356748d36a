/*
 * Click handler for the send label of the send-email dialog. It keeps the record id captured when
 * the dialog was built and passes it to registerRecipientsResult, ignoring the dialog and button
 * arguments.
 */
package app.records.navigation;

import android.content.DialogInterface;

import net.valnetra.buildo.ui.scope.records.show_records.RecordsTabsFragment;

public final class SendEmailClick implements DialogInterface.OnClickListener {
    public final long recordId;
    public final RecordsTabsFragment fragment;

    public SendEmailClick(RecordsTabsFragment fragment, long recordId) {
        this.fragment = fragment;
        this.recordId = recordId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RecordsTabsFragment fragment = this.fragment;
        long recordId = this.recordId;
        int defaultPosition = RecordsTabsFragment.DEFAULT_POSITION;
        fragment.registerRecipientsResult(recordId);
    }
}
