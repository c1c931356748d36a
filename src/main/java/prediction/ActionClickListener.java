/*
 * Serves as the click handler for several screens, with kind choosing which action runs. For each
 * kind, onClick casts target and payload to the types that action needs, so a creator must pair
 * the kind with matching objects, or the click fails with ClassCastException. Kind 0 sends a
 * prediction to its listener and kind 1 opens a remote file in the explorer. Kind 2 shows an
 * image, kind 3 stores the record order setting and kind 4 starts a purchase. Any other kind edits
 * a worker.
 */
package prediction;

import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import app.core.AppDirections;
import app.prediction.Prediction;
import app.workers.ui.WorkerAdapter;

import drive.RemoteFile;

import functions.Mapper;

import kotlin.jvm.internal.Intrinsics;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.special_offers.SubscriptionOffer;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsFragment;
import net.valnetra.buildo.ui.scope.settings_global.GlobalSettingsViewModel;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;
import net.valnetra.buildo.ui.scope.shop.ShopFragment;

import ui.explorer.FolderListAdapter;

import function.Callback;

import kotlin.Unit;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public ActionClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // The casts happen inside each case, so a wrong target or payload only shows up when the
        // view is clicked, not when the listener is built.
        switch (kind) {
            case 0: {
                Mapper<Prediction, Unit> listener = (Mapper<Prediction, Unit>) target;
                Prediction prediction = (Prediction) payload;
                // Throws NullPointerException before the listener runs if either captured value is
                // null.
                Intrinsics.checkNotNullParameter(listener, "$predictionClickListener");
                Intrinsics.checkNotNullParameter(prediction, "$prediction");
                listener.apply(prediction);
                break;
            }
            case 1: {
                FolderListAdapter adapter = (FolderListAdapter) target;
                RemoteFile file = (RemoteFile) payload;
                // onItem, not accept: the explorer's ActionDispatcher also is an Rx Consumer, whose
                // accept dispatches on its tag instead of reaching onItem.
                adapter.itemClickHandler.onItem(file);
                break;
            }
            case 2: {
                RecordDetailsFragment fragment = (RecordDetailsFragment) target;
                Uri uri = (Uri) payload;
                int flags = RecordDetailsFragment.DEFAULT_POSITION;
                // Opens the image screen for the given uri through the fragment's router.
                fragment.getRouter().navigate(AppDirections.showImage(uri));
                break;
            }
            case 3: {
                // The record order setting follows the checkbox state read at the moment of the
                // click.
                SettingsFragment fragment = (SettingsFragment) target;
                CheckBox checkBox = (CheckBox) payload;
                // Reads the view model each time the view is clicked, so it sees whichever view
                // model the fragment holds at that moment.
                GlobalSettingsViewModel model = fragment.viewModel;
                boolean isChecked = checkBox.isChecked();
                model.settings.recordsOrderAsc.set(isChecked);
                break;
            }
            case 4: {
                ShopFragment fragment = (ShopFragment) target;
                SubscriptionOffer.DiscountSubscription item = (SubscriptionOffer.DiscountSubscription) payload;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                fragment.viewModel.launchPurchase(fragment.requireActivity(), item.skuDetails);
                break;
            }
            // Catches every kind other than 0 to 4, for example 5 or -1, and treats target as a
            // WorkerAdapter.
            default: {
                WorkerAdapter adapter = (WorkerAdapter) target;
                WorkerEntity worker = (WorkerEntity) payload;
                Callback<WorkerEntity> onEdit = adapter.onEditListener;
                // With no edit listener set, the click is ignored.
                if (onEdit != null) {
                    onEdit.call(worker);
                    break;
                }
                break;
            }
        }
    }
}
