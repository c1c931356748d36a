/*
 * Builds the machine edit dialog: its two text inputs are prefilled from a passed MachineEntity
 * when there is one, and the save button hands work to EditMachineSaveListener.
 * EditMachineShowListener gets both this fragment and the created dialog. The public binding,
 * machine and machineId fields are all assigned in onCreateDialog, so they are only filled once it
 * has run.
 */
package net.valnetra.buildo.ui.common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;

import alertdialog.AlertDialogBuilder;

import app.dialog.BaseEditMachineDialogFragment;
import app.dialog.EditMachineFragmentArgs;
import app.dialog.EditMachineSaveListener;
import app.dialog.EditMachineShowListener;

import util.TextUtil;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.DialogEditMachineBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

public class EditMachineDialogFragment extends BaseEditMachineDialogFragment {
  public static final int DEFAULT_VALUE = 0;

  public DialogEditMachineBinding binding;

  public long machineId = 0L;
  public MachineEntity machine;

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    binding = DialogEditMachineBinding.inflate(getLayoutInflater(), null, false);

    var arguments = EditMachineFragmentArgs.fromBundle(requireArguments());
    machine = arguments.getMachine();
    // machineId takes the argument's construction id, not an id read from the machine.
    machineId = arguments.getConstructionId();

    // A null machine leaves both inputs empty.
    if (machine != null) {
      binding.inputMachineName.setText(machine.getName());
      binding.inputUnitOfMeasure.setText(machine.getUnitOfMeasure());
    }

    var builder = new AlertDialogBuilder(requireContext());
    builder.setTitle(R.string.common_machine);
    builder.setPositiveButton(R.string.common_save, new EditMachineSaveListener(this));
    builder.setView(binding.getRoot());

    var dialog = builder.create();
    dialog.setOnShowListener(new EditMachineShowListener(this, dialog));

    return dialog;
  }

  public final void updateSaveButton(Button button) {
    var nameNonempty = !TextUtil.normalize(binding.inputMachineName.getText()).isEmpty();
    var unitOfMeasureNonempty = !TextUtil.normalize(binding.inputUnitOfMeasure.getText()).isEmpty();

    // The button is enabled only when both normalized texts are non-empty, so a filled name with
    // an empty unit leaves it disabled.
    button.setEnabled(nameNonempty && unitOfMeasureNonempty);
  }
}
