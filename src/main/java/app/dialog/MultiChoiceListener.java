/*
 * Records each tick or untick of a multi-choice dialog into the same boolean array that
 * CheckedPredicate later reads, so the array holds the current selection on confirm. Kind 0 writes
 * the fragment's checkedItems; other kinds write a bare array, indexed by the clicked position.
 */
package app.dialog;

import android.content.DialogInterface;

import net.valnetra.buildo.ui.common.dialog.SelectConstructionsDialogFragment;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    public final Object target;
    public final int kind;

    public MultiChoiceListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        switch (kind) {
            case 0:
                ((SelectConstructionsDialogFragment) target).checkedItems[which] = isChecked;
                break;
            default:
                ((boolean[]) target)[which] = isChecked;
                break;
        }
    }
}
