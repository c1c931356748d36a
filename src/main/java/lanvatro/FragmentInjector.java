/*
 * InjectableFragment.inject casts its component to this type and calls inject once.
 */
package lanvatro;

import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsFragment;

public interface FragmentInjector {
    void inject(PickConstructionEmailsFragment fragment);

}
