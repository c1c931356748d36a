/*
 * Builds a dialog for editing a description's text. The input is pre-filled from the description
 * passed in the navigation args. Save hands the binding and args to DialogClickListener. Cancel
 * has no listener, so it only dismisses the dialog.
 */
package net.valnetra.buildo.ui.scope.records.edit_record.descriptions;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import recordedit.DialogClickListener;
import recordedit.EditDescriptionDialogFragmentArgs;
import recordedit.ViewComponentFragment;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.DialogEditDescriptionBinding;

public class EditDescriptionDialogFragment extends ViewComponentFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No parent is given because the dialog, not a container, owns this view once it is passed
        // to setView.
        DialogEditDescriptionBinding binding = DialogEditDescriptionBinding.inflate(getLayoutInflater(), null, false);

        EditDescriptionDialogFragmentArgs args = EditDescriptionDialogFragmentArgs.fromBundle(requireArguments());
        binding.inputDescription.setText(args.getDescription().getContent());

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(R.string.common_work_description);
        builder.setView(binding.rootView);

        builder.setPositiveButton(R.string.common_save, new DialogClickListener(this, binding, args, 0));
        builder.setNegativeButton(R.string.common_cancel, null);

        return builder.create();
    }
}
