/*
 * Shows the logo image passed in the navigation arguments inside a crop view whose frame is locked
 * to a 5:3 shape, and attaches the save button's click listener.
 */
package net.valnetra.buildo.ui.scope.settings_company;

import android.net.Uri;

import app.dispatch2.SecondaryClickListener;
import app.ui.company.HiltLogoCropperFragment;
import app.ui.company.LogoCropperFragmentArgs;

import net.valnetra.buildo.databinding.FragmentLogoCropperBinding;
import net.valnetra.buildo.ui.common.LogoViewModel;

@SuppressWarnings("FieldCanBeLocal")
public class LogoCropperFragment extends HiltLogoCropperFragment<FragmentLogoCropperBinding> {

    public LogoViewModel logoViewModel;

    @Override
    public Class<FragmentLogoCropperBinding> getBindingClass() {
        return FragmentLogoCropperBinding.class;
    }

    @Override
    public void onBindingReady() {
        logoViewModel = getViewModel(LogoViewModel.class);

        // requireArguments() throws IllegalStateException if the fragment was created without
        // arguments.
        LogoCropperFragmentArgs args = LogoCropperFragmentArgs.fromBundle(requireArguments());

        Uri logoUri = args.getLogoUri();

        // With the ratio fixed, the crop frame keeps 5 wide to 3 tall, for example 500 by 300
        // pixels, however the user drags it.
        binding.cropImageView.setAspectRatio(5, 3);
        binding.cropImageView.setFixedAspectRatio(true);
        binding.cropImageView.setImageUriAsync(logoUri);
        binding.buttonSaveLogo.setOnClickListener(new SecondaryClickListener(this, 10));
    }
}
