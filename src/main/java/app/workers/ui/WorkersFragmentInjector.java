/*
 * Declares the single injection entry point for WorkersFragment instances.
 */
package app.workers.ui;

import net.valnetra.buildo.ui.scope.workers.WorkersFragment;

public interface WorkersFragmentInjector {

   void inject(WorkersFragment fragment);

}
