package net.valnetra.buildo.ui.scope.global.no_internet;

import app.callbacks2.CallbackDispatcher;

import net.valnetra.buildo.databinding.FragmentNoInternetBinding;

import ui.inject.ClickHandler;
import ui.inject.HiltFragment;
import ui.inject.NoInternetFragmentArgs;

/**
 * Shown while a screen needs the internet and there is none: it says why, offers to try again,
 * and closes itself once the device is back online.
 */
public class NoInternetFragment extends HiltFragment<FragmentNoInternetBinding> {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public Class<FragmentNoInternetBinding> getBindingClass() {
        return FragmentNoInternetBinding.class;
    }

    @Override
    public void onBindingReady() {
        NoInternetFragmentArgs args = NoInternetFragmentArgs.fromBundle(requireArguments());
        binding.textDescription.setText(args.getDescription());
        binding.buttonTryAgain.setOnClickListener(new ClickHandler(this, args, 0));
        NetworkStateViewModel network = getViewModel(NetworkStateViewModel.class);
        network.networkState.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 19));
    }
}
