/*
 * Injection entry point whose implementation fills an EditDescriptionsFragment's dependencies.
 */
package recordedit;

import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.EditDescriptionsFragment;

public interface FragmentInjector {
    void injectFragment(EditDescriptionsFragment fragment);
}
