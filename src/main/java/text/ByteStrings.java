package text;

import androidx.navigation.NavOptions;

import d1.i_2;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.common.FragmentAction;

/**
 * REFRESH opens the construction list anew in place of the current one, so the screen is built
 * again from fresh state (after the tutorial or a finished purchase).
 */
public final class ByteStrings implements FragmentAction {
    public static final ByteStrings REFRESH = new ByteStrings();

    @Override
    public final void apply2(i_2 navController) {
        NavOptions options = new NavOptions.Builder()
                .setPopUpTo(R.id.constructionListFragment, true)
                .build();
        navController.m(R.id.constructionListFragment, null, options);
    }
}
