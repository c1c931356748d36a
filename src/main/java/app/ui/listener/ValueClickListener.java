/*
 * Handles clicks for several screens with one listener class. kind picks the action, target is the
 * object acted on, and value is the item captured when the listener was made. Kinds 0 to 3 handle
 * a debug entitlement toggle, a description media request, a material photo request and a record
 * item tap. Any other kind saves a checkbox state into settings. target and value must match the
 * types each case casts them to.
 */
package app.ui.listener;

import android.view.View;
import android.widget.CheckBox;

import app.entitlement.Entitlement;
import callback.Callback;
import app.records.RecordItemData;
import app.records.navigation.RecordsAdapter;

import java.util.Objects;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.ui.scope.debug.DebugFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionAdapter;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.EditDescriptionsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialAdapter;
import net.valnetra.buildo.ui.scope.settings_global.GlobalSettingsViewModel;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;

public final class ValueClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public final Object value;

    public ValueClickListener(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    DebugFragment fragment = (DebugFragment) this.target;
                    Boolean flag = (Boolean) this.value;
                    int defaultValue = DebugFragment.DEFAULT_VALUE;
                    Objects.requireNonNull(fragment);
                    // The captured value, not the clicked view, decides the result: true stores
                    // the FREE entitlement and false stores PREMIUM.
                    if (flag) {
                        fragment.debugViewModel.databaseHelper.saveEntitlement(Entitlement.FREE);
                    } else {
                        fragment.debugViewModel.databaseHelper.saveEntitlement(Entitlement.PREMIUM);
                    }
                    return;
                }
            case 1:
                {
                    DescriptionAdapter adapter = (DescriptionAdapter) this.target;
                    Description description = (Description) this.value;
                    Objects.requireNonNull(adapter);
                    DescriptionAdapter.OnDescriptionActionListener listener = adapter.listener;
                    // Does nothing when the adapter has no listener. Otherwise the listener is
                    // cast to EditDescriptionsFragment and addMedia gets false, while the material
                    // case passes true to addMaterialPhoto.
                    if (listener != null) {
                        ((EditDescriptionsFragment) listener).addMedia(description, false);
                    }
                    return;
                }
            case 2:
                {
                    MaterialAdapter adapter = (MaterialAdapter) this.target;
                    Material material = (Material) this.value;
                    Objects.requireNonNull(adapter);
                    MaterialAdapter.Listener listener = adapter.listener;
                    if (listener != null) {
                        ((EditMaterialsFragment) listener).addMaterialPhoto(material, true);
                    }
                    return;
                }
            case 3:
                {
                    RecordsAdapter adapter = (RecordsAdapter) this.target;
                    RecordItemData data = (RecordItemData) this.value;
                    Callback<RecordItemData> pendingItems = adapter.pendingItems;
                    // With no callback set, the tap is dropped without any effect.
                    if (pendingItems != null) {
                        pendingItems.onItem(data);
                    }
                    return;
                }
            default:
                {
                    SettingsFragment fragment = (SettingsFragment) this.target;
                    CheckBox checkBox = (CheckBox) this.value;
                    GlobalSettingsViewModel viewModel = fragment.viewModel;
                    // Reads the checkbox state at click time, not a state captured when the
                    // listener was made, and writes it into the copy-from-previous setting.
                    boolean checked = checkBox.isChecked();
                    viewModel.settings.copyFromPrevious.set(checked);
                    return;
                }
        }
    }
}
