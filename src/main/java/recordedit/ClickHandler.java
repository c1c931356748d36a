/*
 * Click listener whose int type picks one of three actions. onClick casts the stored target and
 * argument to the classes that action expects. Each action hands off to another object: the
 * description editor's nav controller, the shop view model's purchase call, or the worker
 * adapter's callback. A mismatched target or argument throws ClassCastException at click time.
 */
package recordedit;

import android.net.Uri;
import android.view.View;

import function.Callback;

import java.util.Objects;

import app.core.AppDirections;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.special_offers.SubscriptionOffer;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionAdapter;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.EditDescriptionsFragment;
import net.valnetra.buildo.ui.scope.shop.ShopFragment;

import app.workers.ui.WorkerAdapter;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object argument;

    public ClickHandler(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    // Type 0 shows a description image, 1 purchases an offer, others pass a worker to the adapter's
    // delete callback (its more button; edits go through prediction.ActionClickListener).
    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                DescriptionAdapter presenter = (DescriptionAdapter) target;
                Uri uri = (Uri) argument;
		        // A null adapter throws here, while a missing listener only skips the navigation.
		        Objects.requireNonNull(presenter);
		        DescriptionAdapter.OnDescriptionActionListener listener = presenter.listener;

                if (listener != null) {
                    ((EditDescriptionsFragment) listener).navController().navigate(AppDirections.showImage(uri));
                }
                return;
            }
            case 1: {
                ShopFragment fragment = (ShopFragment) target;
                SubscriptionOffer.ProlongedTrialSubscription offer = (SubscriptionOffer.ProlongedTrialSubscription) argument;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                fragment.viewModel.launchPurchase(fragment.requireActivity(), offer.skuDetails);
                return;
            }
            default: {
                WorkerAdapter adapter = (WorkerAdapter) target;
                WorkerEntity worker = (WorkerEntity) argument;
                Callback<WorkerEntity> callback = adapter.onDeleteListener;
                // With no callback registered, the click is ignored.
                if (callback != null) {
                    callback.call(worker);
                }
                return;
            }
        }
    }
}
