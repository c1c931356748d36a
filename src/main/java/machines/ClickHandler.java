/*
 * One click listener class serves five kinds of clicks, picked by the kind passed at construction.
 * Each case casts target and value to the types its screen uses. A mismatched kind therefore fails
 * with a ClassCastException on click. Kinds 0 and 1 forward the clicked item to a callback on the
 * adapter. Kinds 2 and 3 go through the adapter's listener to its fragment. Any other kind updates
 * the record id in the record details view model.
 */
package machines;

import android.view.View;

import app.core.AppDirections;
import app.data.dao.RecordDao;
import app.dispatch.CallbackDispatcher;

import c9.i_2;
import c9.l_2;

import java.util.Objects;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.ui.scope.records.edit_record.common.RecordTimeLogData;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionAdapter;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.EditDescriptionsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.EditMaterialsFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialAdapter;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsFragment;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsViewModel;

import recorddetails.TimePeriodState;

import app.records.adapter.RecordTimeLogAdapter;

import p8.p;

import recordedit.ApiMapper;
import recordedit.RecordListMapperById;

import callback.Callback;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object value;
    public final Object target;

    /**
     * The argument order is target first, then value, then kind, which differs from the field
     * order.
     */
    public ClickHandler(Object object, Object object2, int n) {
        this.kind = n;
        this.target = object;
        this.value = object2;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Used by MachineAdapter's more button. The machine is handed to the adapter's
            // deleteListener, and the click does nothing when that callback is null.
            case 0: {
                MachineAdapter adapter = (MachineAdapter) target;
                MachineEntity machine = (MachineEntity) value;
                Callback<MachineEntity> callback = adapter.deleteListener;
                if (callback != null) {
                    callback.onItem(machine);
                }
                return;
            }
            // The time log entry goes to the adapter's checkListener, if one is set.
            case 1: {
                RecordTimeLogAdapter adapter = (RecordTimeLogAdapter) target;
                RecordTimeLogData timeLog = (RecordTimeLogData) value;
                Callback<RecordTimeLogData> callback = adapter.checkListener;
                if (callback != null) {
                    callback.onItem(timeLog);
                }
                return;
            }
            // Does nothing without a listener. Otherwise the listener must be an
            // EditDescriptionsFragment, or the cast fails.
            case 2: {
                DescriptionAdapter adapter = (DescriptionAdapter) target;
                Description description = (Description) value;
                Objects.requireNonNull(adapter);
                DescriptionAdapter.OnDescriptionActionListener listener = adapter.listener;
                if (listener != null) {
                    EditDescriptionsFragment fragment = (EditDescriptionsFragment) listener;
                    DescriptionViewModel model = fragment.descriptionViewModel;
                    long recordId = fragment.recordId;
                    // Builds a chain in stages, each wrapping the one before it. First the
                    // record's descriptions are observed. Then that stream is combined with the
                    // clicked description through CallbackDispatcher kind 25. Next comes the
                    // mapper keyed by record id, and last the ApiMapper over the view model's
                    // repository. The chain is then started right away.
                    io.reactivex.rxjava3.core.Single descriptions = model.observeDescriptions(recordId);
                    CallbackDispatcher dispatcher = new CallbackDispatcher(description, 25);
                    l_2 mapped = new l_2<>(descriptions, dispatcher);
                    RecordListMapperById mapperById = new RecordListMapperById(recordId, 0);
                    l_2 mappedById = new l_2<>(mapped, mapperById);
                    RecordDao repository = model.repository;
                    Objects.requireNonNull(repository);
                    ApiMapper apiMapper = new ApiMapper(repository, 0);
                    new i_2<>(mappedById, apiMapper).o(l9.a_2.c).l();
                }
                return;
            }
            case 3: {
                MaterialAdapter adapter = (MaterialAdapter) target;
                Material material = (Material) value;
                Objects.requireNonNull(adapter);
                MaterialAdapter.Listener listener = adapter.listener;
                // No navigation happens unless a listener is attached. The listener must be an
                // EditMaterialsFragment.
                if (listener != null) {
                    EditMaterialsFragment fragment = (EditMaterialsFragment) listener;
                    long recordId = fragment.recordId;
                    // Opens material editing for this record with the clicked material.
                    AppDirections.ShowEditMaterialAction action = new AppDirections.ShowEditMaterialAction(recordId, material);
                    fragment.getRouter().navigate(action);
                }
                return;
            }
            // Any kind other than 0 to 3 lands here. The target must be a RecordDetailsFragment
            // and the value a TimePeriodState.
            default: {
                RecordDetailsFragment fragment = (RecordDetailsFragment) target;
                TimePeriodState item = (TimePeriodState) value;
                RecordDetailsViewModel viewModel = fragment.viewModel;
                // The record id shown is replaced by the item's next field. For example, an item
                // whose next is 42 switches the details view to record 42.
                long recordId = item.next;
                viewModel.recordIdData.f(recordId);
                return;
            }
        }
    }
}
