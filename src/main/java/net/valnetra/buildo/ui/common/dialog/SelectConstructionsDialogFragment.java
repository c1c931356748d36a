/*
 * Builds a construction picker dialog that lists the names of the constructions passed as
 * arguments. The arguments choose between single-choice and multi-choice mode. The checkedItems
 * array is restored from, and written to, the saved state under the key checked_constructions, so
 * ticks survive recreation. The item listeners receive the fragment itself, and the
 * positive-button listener also gets the arguments.
 */
package net.valnetra.buildo.ui.common.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import alertdialog.AlertDialogBuilder;

import j$.util.DesugarArrays;

import mapper.ConstructionMapper;

import callbacks.SingleChoiceListener;
import app.dialog.DialogClickListener;
import app.dialog.MultiChoiceListener;
import app.dialog.SelectConstructionsDialogFragmentArgs;

import net.valnetra.buildo.R;

public class SelectConstructionsDialogFragment extends DialogFragment {
  public boolean[] checkedItems;

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    var arguments = SelectConstructionsDialogFragmentArgs.fromBundle(requireArguments());
    var items = DesugarArrays.stream(arguments.getConstructions())
        .map(ConstructionMapper::toName)
        .toArray(String[]::new);

    if (savedInstanceState != null) {
      checkedItems = savedInstanceState.getBooleanArray("checked_constructions");
    } else {
      // A fresh array has one false entry per listed name; for example, three constructions give
      // {false, false, false}.
      checkedItems = new boolean[items.length];
    }

    var builder = new AlertDialogBuilder(requireContext());
    builder.setTitle(R.string.dialog_title_select_constructions);
    builder.setPositiveButton(R.string.common_select, new DialogClickListener(this, arguments, 0));

    // In single-choice mode checkedItems is still allocated and saved, but it is not handed to the
    // builder.
    if (arguments.getSingleSelection()) {
      var itemClickListener = new SingleChoiceListener(this, 1);

      // no item is checked initially
      builder.setSingleChoiceItems(items, -1, itemClickListener);
    } else {
      builder.setMultiChoiceItems(items, checkedItems, new MultiChoiceListener(this, 0));
    }

    return builder.create();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putBooleanArray("checked_constructions", checkedItems);
    super.onSaveInstanceState(outState);
  }
}
