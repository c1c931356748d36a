/*
 * Debug screen that connects its buttons to click handlers. It shows the log messages and loading
 * state produced by DebugViewModel.
 */
package net.valnetra.buildo.ui.scope.debug;

import app.adapter.DispatchingAdapter;

import addresssearch.ScreenClickListener;

import app.dispatch2.ActionClickListener;

import app.ui.listener.FragmentClickListener;
import app.ui.listener.HiltBaseFragment;
import app.ui.listener.NoOpClickListener;

import app.dispatch.CallbackDispatcher;

import net.valnetra.buildo.databinding.FragmentDebugBinding;

public class DebugFragment extends HiltBaseFragment<FragmentDebugBinding> {
    public static final int DEFAULT_VALUE = 0;

    public DebugViewModel debugViewModel;

    @Override
    public Class<FragmentDebugBinding> getBindingClass() {
        return FragmentDebugBinding.class;
    }

    @Override
    public void onBindingReady() {
        this.debugViewModel = (DebugViewModel) getViewModel(DebugViewModel.class);

        binding.buttonGetTokens.setOnClickListener(new FragmentClickListener(this, 0));
        binding.buttonExplorer.setOnClickListener(new ScreenClickListener(this, 2));
        binding.buttonQueryPurchases.setOnClickListener(NoOpClickListener.instance);
        // logMessages is a stream rather than LiveData. Its subscription is stored in
        // autoDisposable so that it is released by the fragment's own disposal and not by a
        // lifecycle observer.
        q8.c_2 logDisposable = this.debugViewModel.logMessages.r(new CallbackDispatcher(this, 19), u8.a_2.e, u8.a_2.c);
        this.autoDisposable.disposables.c(logDisposable);
        // Loading, unlike the log stream, is LiveData observed with the view's lifecycle owner.
        this.debugViewModel.loading.f(getViewLifecycleOwner(), new DispatchingAdapter(this, 20));
        binding.buttonRunOfferNotificationWorker.setOnClickListener(new ActionClickListener(this, 3));
    }

}
