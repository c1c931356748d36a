/*
 * Builds the edit dialog for one material of a record in one of two forms, chosen by whether the
 * material's amount string is empty. With a non-empty amount string it builds a three-field form
 * for name, amount and price, prefilled from the material, whose save goes to
 * MaterialFormCallback. Otherwise it inflates a layout with name, amount, unit and price inputs
 * plus two search icons, wraps it in an AlertDialog and hands saving to MaterialSaveListener. Both
 * forms take the material and record id from the navigation arguments and format the price with
 * currencyFormat.
 */
package net.valnetra.buildo.ui.scope.records.edit_record.materials;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;

import alertdialog.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import addresssearch.ScreenClickListener;

import app.clicks.FragmentClickListener;
import app.dialog2.FormDialogBuilder;
import dates.DateFormatter;
import selectors.TemperatureSelector;
import app.material.edit.DialogShowListener;
import app.material.edit.EditMaterialCompatBaseFragment;
import app.material.edit.EditMaterialCompatDialogFragmentArgs;
import app.material.edit.MaterialFormCallback;
import app.material.edit.MaterialSaveListener;
import app.settings.SettingsPreferences;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.DialogEditMaterialBinding;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.ui.common.FragmentArgs;

public class EditMaterialCompatDialogFragment extends EditMaterialCompatBaseFragment {
    public static final int DEFAULT_VALUE = 0;

    public static final int NO_ID = 0;

    public SettingsPreferences currencyFormat;

    public MaterialViewModel viewModel;
    public DialogEditMaterialBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        EditMaterialCompatDialogFragmentArgs args = EditMaterialCompatDialogFragmentArgs.fromBundle(requireArguments());
        Material material = args.getMaterial();

        // An empty amount string selects the layout-based dialog below; any other value, even
        // whitespace, selects the form.
        if (!material.getAmountString().isEmpty()) {

            long recordId = args.getRecordId();

            FragmentArgs nameArgs = new FragmentArgs(null);
            nameArgs.pageIndex = 1;
            nameArgs.title = getString(R.string.common_title);
            nameArgs.validator = new TemperatureSelector(requireContext());

            FragmentArgs amountArgs = new FragmentArgs(null);
            amountArgs.pageIndex = 1;
            // Formatting with an empty suffix gives the plain label; MaterialAdapter fills the
            // same string with a colon for its row labels.
            amountArgs.title = String.format(getString(R.string.common_amount_with_suffix), "");

            FragmentArgs priceArgs = new FragmentArgs(null);
            priceArgs.pageIndex = 1;
            priceArgs.title = String.format(getString(R.string.common_price_with_suffix), "");
            priceArgs.maxLength = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;

            nameArgs.subtitle = material.getName();
            amountArgs.subtitle = material.getAmountString();
            priceArgs.subtitle = DateFormatter.formatPrice(currencyFormat, material.getPrice(), false);

            // Kept in a local that MaterialFormCallback receives; the viewModel field is only
            // assigned in the other branch.
            MaterialViewModel viewModel = new ViewModelProvider(this).get(MaterialViewModel.class);

            FormDialogBuilder dialogBuilder = new FormDialogBuilder(getContext());
            dialogBuilder.setTitle(getString(R.string.common_material));
            dialogBuilder.fields.add(nameArgs);
            dialogBuilder.fields.add(amountArgs);
            dialogBuilder.fields.add(priceArgs);
            dialogBuilder.saveButtonText = getString(R.string.common_save);
            dialogBuilder.onSave = new MaterialFormCallback(amountArgs, nameArgs, priceArgs, material, viewModel, recordId);

            return dialogBuilder.build();
        } else {

            long recordId = args.getRecordId();
            // No parent is passed because the view is hosted by the dialog through mView, not by a
            // view group.
            binding = DialogEditMaterialBinding.inflate(getLayoutInflater(), null, false);

            viewModel = new ViewModelProvider(this).get(MaterialViewModel.class);

            binding.inputMaterialName.setText(material.getName());
            // The numeric amount is used here because this branch is only reached when the amount
            // string is empty.
            binding.inputMaterialAmount.setText(DateFormatter.format(material.getAmount()));
            binding.inputMaterialUnit.setText(material.getUnit());
            binding.inputMaterialPrice.setText(DateFormatter.formatPrice(currencyFormat, material.getPrice(), false));
            binding.imageSearchUnit.setOnClickListener(new ScreenClickListener(this, 5));
            binding.imageSearchMaterial.setOnClickListener(new FragmentClickListener(this, 5));

            b5.b_2 builder = new b5.b_2(requireContext());
            String title = getString(R.string.common_material);
            // Title and custom view are set directly on the builder's AlertController params.
            AlertController.AlertParams params = builder.a;
            params.mTitle = title;
            params.mView = binding.getRoot();
            builder.g(R.string.common_save, new MaterialSaveListener(this, material, recordId));
            AlertDialog dialog = builder.a();

            // Set after building, since the listener is given the built dialog instance.
            dialog.setOnShowListener(new DialogShowListener(this, dialog));

            return dialog;
        }
    }
}
