package net.valnetra.buildo.ui.scope.global.progress;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.DispatchingAdapter;
import app.dispatch.CallbackDispatcher;
import app.ui.progress.InjectedFragment;

import net.valnetra.buildo.databinding.FragmentDeterminateProgressBinding;
import net.valnetra.buildo.ui.activity.AppActivityViewModel;

/**
 * Shows a running export: its file name, percent and message while it runs, the result path when
 * it has finished (then goes back after a second) or the error. The activity counts as busy
 * meanwhile.
 */
public class DeterminateProgressFragment extends InjectedFragment<FragmentDeterminateProgressBinding> {
    public DeterminateProgressViewModel viewModel;
    public AppActivityViewModel activityViewModel;

    @Override
    public Class<FragmentDeterminateProgressBinding> getBindingClass() {
        return FragmentDeterminateProgressBinding.class;
    }

    @Override
    public void onBindingReady() {
        viewModel = getViewModel(DeterminateProgressViewModel.class);
        activityViewModel = new ViewModelProvider(requireActivity()).get(AppActivityViewModel.class);
        viewModel.progressState.observe(getViewLifecycleOwner(), new DispatchingAdapter(this, 24));
        viewModel.progress.observe(getViewLifecycleOwner(), new CallbackDispatcher(this, 24));
    }
}
