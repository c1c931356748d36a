/*
 * Declares one callback that takes the record parameters fragment as its only argument.
 */
package app.editrecord;

import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;

public interface EditRecordParamsListener {

    void onParamsUpdated(EditRecordParamsFragment fragment);
}
