/*
 * Records each toggle of a multi-choice dialog into the passed-in flag array, written in place at
 * the clicked item's index.
 */
package app.attendance;

import android.content.DialogInterface;

public final class WorkerSelectionListener implements DialogInterface.OnMultiChoiceClickListener {
    public final boolean[] selected;

    public WorkerSelectionListener(boolean[] selected) {
        this.selected = selected;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton, boolean isChecked) {
        selected[whichButton] = isChecked;
    }
}
