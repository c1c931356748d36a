/*
 * Builds a single-button message dialog from the buy_dialog_welcome title and message strings; it
 * differs from NewsDialogFragment only in those two strings.
 */
package net.valnetra.buildo.ui.news;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import alertdialog.AlertDialogBuilder;

import net.valnetra.buildo.R;

public class WelcomeDialogFragment extends DialogFragment {

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    AlertDialogBuilder builder = new AlertDialogBuilder(requireContext());
    builder.setMessage(R.string.buy_dialog_welcome_message);
    builder.setTitle(R.string.buy_dialog_welcome_title);
    // Continue carries no listener, so the dialog holds no callbacks of its own.
    builder.setPositiveButton(R.string.common_continue, null);

    return builder.create();
  }
}
