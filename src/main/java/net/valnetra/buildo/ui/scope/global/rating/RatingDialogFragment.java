package net.valnetra.buildo.ui.scope.global.rating;

import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.dispatch2.ActionClickListener;
import app.dispatch2.SecondaryClickListener;
import app.ui.rating.HiltBaseFragment;
import app.ui.rating.RatingCancelListener;

import b5.b_2;

import net.valnetra.buildo.databinding.DialogAppRatingBinding;

/**
 * Asks the user to rate the app: the positive button opens the store page, the negative one the
 * feedback link (both in the click dispatchers), and cancel only logs the event.
 */
public class RatingDialogFragment extends HiltBaseFragment {
    public RatingViewModel viewModel;

    public final RatingViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(RatingViewModel.class);
        }
        return viewModel;
    }

    @Override
    public Dialog e(Bundle savedInstanceState) {
        DialogAppRatingBinding binding = DialogAppRatingBinding.inflate(getLayoutInflater(), null, false);
        binding.buttonPositive.setOnClickListener(new SecondaryClickListener(this, 4));
        binding.buttonNegative.setOnClickListener(new ActionClickListener(this, 6));
        b_2 builder = new b_2(requireContext());
        builder.a.q = binding.rootView;
        builder.f(android.R.string.cancel, new RatingCancelListener(this));
        return builder.a();
    }
}
