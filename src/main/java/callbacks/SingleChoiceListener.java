package callbacks;

import android.content.DialogInterface;

import java.util.Arrays;

import net.valnetra.buildo.ui.common.dialog.SelectConstructionsDialogFragment;

/**
 * Records the item picked in a single-choice list (kind 1, construction picker): only that
 * construction stays checked in the fragment's checkedItems.
 */
public final class SingleChoiceListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public SingleChoiceListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        boolean[] checked = ((SelectConstructionsDialogFragment) target).checkedItems;
        Arrays.fill(checked, false);
        checked[which] = true;
    }
}
