/*
 * Reads one check flag per item position, so an IntStream of positions can be filtered down to the
 * checked ones. Kind 0 reads the fragment's checkedItems; any other kind reads a bare boolean
 * array.
 */
package app.dialog;

import java.util.function.IntPredicate;

import net.valnetra.buildo.ui.common.dialog.SelectConstructionsDialogFragment;

public final class CheckedPredicate implements IntPredicate {

    public final Object target;
    public final int kind;

    public CheckedPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean test(int value) {
        switch (kind) {
            case 0:
                return ((SelectConstructionsDialogFragment) target).checkedItems[value];
            default:
                return ((boolean[]) target)[value];
        }
    }
}
