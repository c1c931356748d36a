/*
 * Called once per dialog by ViewComponentFragment.injectOnce, which casts the component to this
 * type.
 */
package recordedit;

import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.EditDescriptionDialogFragment;

public interface DialogInjector {
	void injectDialog( EditDescriptionDialogFragment dialog );
}
