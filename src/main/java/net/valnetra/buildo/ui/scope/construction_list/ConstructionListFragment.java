/*
 * Shows the user's constructions in a RecyclerView along with the offer banners. onBindingReady
 * obtains three view models and installs the adapter, passing this fragment as the adapter's
 * ListInteraction. It then observes constructions, sync status and offer state against the view
 * lifecycle. onResume runs a refresh once when the constructions view model flags one.
 * showEmptyView switches to the normal offer banner, and showCreateDialog opens a one-field form
 * for a new construction's title.
 */
package net.valnetra.buildo.ui.scope.construction_list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import banners.BannerClickListener;

import construction.list.ConstructionListAdapter;
import constructionlist.ListInteraction;
import construction.list.ShopBannerObserver;
import construction.list.TutorialEventObserver;
import construction.list.ViewBindingHiltFragment;

import app.dialog2.FormDialogBuilder;

import app.dispatch.CallbackDispatcher;

import app.callbacks3.DialogResultHandler;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.FragmentConstructionListBinding;
import net.valnetra.buildo.ui.common.FragmentArgs;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.EntitlementViewModel;
import net.valnetra.buildo.ui.scope.shop.ShopViewModel;

import selectors.TemperatureSelector;

import text.ByteStrings;

public class ConstructionListFragment extends ViewBindingHiltFragment<FragmentConstructionListBinding> implements ListInteraction {
    public static final int DEFAULT_STATE = 0;

    public ConstructionListAdapter adapter;
    public ConstructionsViewModel constructionsViewModel;
    public EntitlementViewModel entitlementViewModel;
    public ShopViewModel shopViewModel;

    @Override
    public Class<FragmentConstructionListBinding> getBindingClass() {
        return FragmentConstructionListBinding.class;
    }

    @Override
    public void onBindingReady() {

        // All three view models are fetched here rather than in a field initialiser, so they stay
        // null until the binding is ready.
        this.constructionsViewModel = (ConstructionsViewModel) getViewModel(ConstructionsViewModel.class);
        this.entitlementViewModel = (EntitlementViewModel) getViewModel(EntitlementViewModel.class);
        this.shopViewModel = (ShopViewModel) getViewModel(ShopViewModel.class);

        // The adapter receives this fragment so that list interactions call back into it.
        this.adapter = new ConstructionListAdapter(this);
        this.binding.recyclerConstructionList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.binding.recyclerConstructionList.setAdapter(this.adapter);

        // Constructions, sync status and the offer state all follow
        // the view's lifecycle, so they stop when the view is destroyed.
        constructionsViewModel.constructions.f(getViewLifecycleOwner(), new CallbackDispatcher(this, 17));
        constructionsViewModel.syncStatus.f(getViewLifecycleOwner(), new TutorialEventObserver(this));
        shopViewModel.offerState.f(getViewLifecycleOwner(), new ShopBannerObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag right after subscribing means each request triggers one refresh,
        // however often the fragment resumes afterwards.
        if (this.constructionsViewModel.pendingRefresh) {

            subscribe(ByteStrings.REFRESH);
            this.constructionsViewModel.pendingRefresh = false;
        }
    }

    public final void showEmptyView() {

        // Only one banner is visible at a time: the normal offer is shown and the special offer is
        // removed from layout.
        binding.bannerNormalOffer.getRoot().setVisibility(View.VISIBLE);
        binding.bannerSpecialOffer.getRoot().setVisibility(View.GONE);
        // The buy button's handler is set on every call, replacing any earlier listener.
        binding.bannerNormalOffer.buttonBuy.setOnClickListener(new BannerClickListener(this, 3));
    }

    public final void showCreateDialog() {

        // A single form field for the construction title, limited to 96 characters and checked by
        // the given validator.
        FragmentArgs model = new FragmentArgs(null);
        model.pageIndex = 1;
        model.title = getString(R.string.common_title);
        model.maxLength = 96;
        model.validator = new TemperatureSelector(requireContext());

        FormDialogBuilder builder = new FormDialogBuilder(requireContext());
        builder.setTitle(getString(R.string.constructions_dialog_new_construction_title));
        builder.fields.add(model);
        builder.saveButtonText = getString(R.string.common_create);
        // The save handler gets the same model instance, so it can read what the user entered in
        // this field.
        builder.onSave = new DialogResultHandler(this, model, 7);
        builder.build().show();
    }
}
