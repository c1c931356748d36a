/*
 * Injection hook that ViewBindingHiltFragment.injectOnce calls for the construction list fragment.
 */
package construction.list;

import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;

public interface ConstructionListInjector {
    void inject(ConstructionListFragment fragment);
}
