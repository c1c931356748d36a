/*
 * Injection entry point that HiltBaseFragment casts its generated component to.
 */
package app.ui.rating;

import net.valnetra.buildo.ui.scope.global.rating.RatingDialogFragment;

public interface RatingDialogInjector {
   void inject(RatingDialogFragment fragment);
}
