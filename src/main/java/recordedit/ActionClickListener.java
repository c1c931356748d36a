/*
 * Click listener shared by several screens, where the int type picks the action and target and
 * argument are cast to whatever that action needs. Nothing is checked at construction time. A
 * target or argument of the wrong class for the chosen type throws ClassCastException only when
 * the click arrives. The material branch starts a background save chain and does not keep its
 * result.
 */
package recordedit;

import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import app.data.dao.RecordDao;

import app.callbacks2.CallbackDispatcher;

import java.util.Objects;

import app.core.AppDirections;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionAdapter;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.EditDescriptionsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialAdapter;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialViewModel;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsFragment;
import net.valnetra.buildo.ui.scope.settings_global.GlobalSettingsViewModel;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Only 0, 1 and 2 are matched explicitly; any other value, including negative ones, falls
     * through to the settings branch.
     */
    public final int type;
    /**
     * Cast per branch: DescriptionAdapter, MaterialAdapter, RecordDetailsFragment, or
     * SettingsFragment for the default.
     */
    public final Object target;
    /**
     * Cast per branch: Description, Material, Uri, or CheckBox for the default.
     */
    public final Object argument;

    public ActionClickListener(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    // Type 0 adds media to a description, 1 deletes a material, 2 shows a record image, others store a setting.
    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                DescriptionAdapter presenter = (DescriptionAdapter) target;
                Description description = (Description) argument;
                // A null adapter throws here, while a null listener below just makes the click do
                // nothing.
                Objects.requireNonNull(presenter);

                // The listener is cast to EditDescriptionsFragment, so any other listener
                // implementation throws ClassCastException.
                if (presenter.listener != null) {
                    ((EditDescriptionsFragment) presenter.listener).addMedia(description, true);
                }
                return;
            }
            case 1: {
                MaterialAdapter adapter = (MaterialAdapter) target;
                Material material = (Material) argument;
                Objects.requireNonNull(adapter);
                // With no listener attached, the material is not removed and nothing is saved.
                if (adapter.listener != null) {
                    EditMaterialsFragment fragment = (EditMaterialsFragment) adapter.listener;
                    MaterialViewModel viewModel = fragment.viewModel;
                    long recordId = fragment.recordId;
                    // Loads the record's materials, drops this one (CallbackDispatcher kind 23), pairs
                    // it with the record id, then saves. Each stage consumes the previous one, so
                    // the order is fixed.
                    p8.p materials = viewModel.loadMaterials(recordId);
                    CallbackDispatcher listFunction = new CallbackDispatcher(material, 23);
                    c9.l_2 updatedList = new c9.l_2<>(materials, listFunction);
                    // Type 3 makes RecordListMapper call MaterialViewModel.createMaterialItem with
                    // the list and recordId.
                    RecordListMapper mapper = new RecordListMapper(recordId, 3);
                    c9.l_2 mapped = new c9.l_2<>(updatedList, mapper);
                    RecordDao recordDao = viewModel.materialRepository;
                    // Checked before the save step is built, so a missing repository fails on the
                    // click itself.
                    Objects.requireNonNull(recordDao);
                    // Type 4 makes ApiCallMapper cast each item to MaterialSummary and pass it to
                    // saveSummary on the record DAO.
                    ApiCallMapper save = new ApiCallMapper(recordDao, 4);
                    new c9.i_2<>(mapped, save).o(l9.a_2.c).l();
                }
                return;
            }
            case 2: {
                // Navigates through the fragment's router with a direction built from the clicked
                // image's Uri.
                BaseFragment fragment = (RecordDetailsFragment) target;
                Uri uri = (Uri) argument;
                fragment.getRouter().navigate(AppDirections.showImage(uri));
                return;
            }
            default: {
                SettingsFragment fragment = (SettingsFragment) target;
                CheckBox checkBox = (CheckBox) argument;
                GlobalSettingsViewModel viewModel = fragment.viewModel;
                // The box's current checked state is written to recordsOrderAsc exactly as read.
                boolean checked = checkBox.isChecked();
                viewModel.settings.recordsOrderAsc.set(checked);
                return;
            }
        }
    }
}
