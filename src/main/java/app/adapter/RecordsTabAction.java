package app.adapter;

import d1.i_2;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.common.FragmentAction;

/**
 * Opens the rating prompt from the records screen.
 */
public final class RecordsTabAction implements FragmentAction {
    public static final RecordsTabAction INSTANCE = new RecordsTabAction();

    @Override
    public void apply2(i_2 navController) {
        navController.m(R.id.showRating, null, null);
    }
}
