/*
 * Shows a warning dialog under a fixed warning title, with its message text taken from the
 * navigation arguments and a Cancel button as its only button.
 */
package net.valnetra.buildo.ui.common.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import alertdialog.AlertDialogBuilder;

import app.dialog.WarningMessageDialogFragmentArgs;

import net.valnetra.buildo.R;

public class WarningMessageDialogFragment extends DialogFragment {

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    var arguments = WarningMessageDialogFragmentArgs.fromBundle(requireArguments());
    var builder = new AlertDialogBuilder(requireContext());
    builder.setTitle(R.string.common_warning);
    builder.setMessage(arguments.getMessage());
    // No listener is passed, so tapping Cancel runs none of this class's code.
    builder.setNegativeButton(R.string.common_cancel, null);

    return builder.show();
  }
}
