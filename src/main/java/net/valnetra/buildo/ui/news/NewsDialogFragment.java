/*
 * Builds a single-button message dialog from the buy_dialog_after_update title and message
 * strings, with a Continue button that has no listener attached.
 */
package net.valnetra.buildo.ui.news;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import alertdialog.AlertDialogBuilder;

import net.valnetra.buildo.R;

public class NewsDialogFragment extends DialogFragment {

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    AlertDialogBuilder builder = new AlertDialogBuilder(requireContext());
    builder.setMessage(R.string.buy_dialog_after_update_message);
    builder.setTitle(R.string.buy_dialog_after_update_title);
    // Because the listener is null, tapping Continue runs no code from this class.
    builder.setPositiveButton(R.string.common_continue, null);

    return builder.create();
  }
}
