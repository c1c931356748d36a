/*
 * Injection target that InjectableFragment casts its generated component to when injecting an
 * AboutFragment.
 */
package about.hilt;

import net.valnetra.buildo.ui.scope.about.AboutFragment;

public interface AboutInjector {
    void inject(AboutFragment fragment);
}
