/*
 * Loads the photo named by the navigation arguments into the zoomable view, showing a placeholder
 * until it arrives, and hands both message streams of the view model to one callback dispatcher
 * for as long as the view exists.
 */
package net.valnetra.buildo.ui.scope.global.view_image;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.callbacks4.CallbackDispatcher;
import app.viewimage.InjectableFragment;
import app.viewimage.ViewImageArgs;
import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.DialogViewImageBinding;
import com.squareup.picasso.Picasso;

/**
 * Shows one photo full screen (zoomable), from the "image_uri" argument. The view model's
 * messages are shown as toasts while the view lives.
 */
public class ViewImageDialogFragment extends InjectableFragment<DialogViewImageBinding> {
    public static final int B = 0;

    public ViewImageViewModel viewModel;

    @Override
    public void onBindingReady() {
        Uri imageUri = ViewImageArgs.fromBundle(requireArguments()).getImageUri();
        viewModel = getViewModel(ViewImageViewModel.class);
        Picasso.get().load(imageUri).placeholder(R.drawable.placeholder_photo).into(binding.photoView, null);
        // Both streams go to the same dispatcher kind, and each subscription is added to the
        // view's disposables so it ends with the view.
        autoDisposable.disposables.c(viewModel.imageUri.r(new CallbackDispatcher(this, 26), u8.a_2.e, u8.a_2.c));
        autoDisposable.disposables.c(viewModel.errorMessage.r(new CallbackDispatcher(this, 26), u8.a_2.e, u8.a_2.c));
    }

    @NonNull
    @Override
    public Class<DialogViewImageBinding> getBindingClass() {
        return DialogViewImageBinding.class;
    }
}
