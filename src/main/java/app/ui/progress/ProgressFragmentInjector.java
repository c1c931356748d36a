/*
 * Injection entry point that InjectedFragment gets from its generated component to inject a
 * DeterminateProgressFragment.
 */
package app.ui.progress;

import net.valnetra.buildo.ui.scope.global.progress.DeterminateProgressFragment;

public interface ProgressFragmentInjector {
    void inject(DeterminateProgressFragment fragment);
}
