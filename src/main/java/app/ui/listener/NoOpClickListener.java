/*
 * Handles a click by only reading a DebugFragment constant, leaving all state unchanged. Callers
 * share the single instance.
 */
package app.ui.listener;

import android.view.View;

import net.valnetra.buildo.ui.scope.debug.DebugFragment;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        int defaultValue = DebugFragment.DEFAULT_VALUE;
    }
}
