/*
 * Turns a submitted form into an updated Material and saves it through the view model for one
 * record. The form arrives as a map from the stored FragmentArgs keys to strings. The nameField
 * text is split into a number and a unit, and the result replaces the original through
 * updateMaterial.
 */
package app.material.edit;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Optional;

import app.callback.Receiver;
import app.util.IdGenerator;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.ui.common.FragmentArgs;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialViewModel;

public final class MaterialFormCallback implements Receiver {

    public final FragmentArgs nameField;
    public final FragmentArgs unitField;
    public final FragmentArgs priceField;
    public final Material material;
    public final MaterialViewModel viewModel;
    public final long recordId;

    public MaterialFormCallback(FragmentArgs nameField, FragmentArgs unitField, FragmentArgs priceField, Material material, MaterialViewModel viewModel, long recordId) {
        this.nameField = nameField;
        this.unitField = unitField;
        this.priceField = priceField;
        this.material = material;
        this.viewModel = viewModel;
        this.recordId = recordId;
    }

    @Override
    public void onResult(@Nullable Object result) {
        FragmentArgs nameField = this.nameField;
        FragmentArgs unitField = this.unitField;
        FragmentArgs priceField = this.priceField;
        Material material = this.material;
        MaterialViewModel viewModel = this.viewModel;
        long recordId = this.recordId;
        // result must be a HashMap keyed by the FragmentArgs fields; a null result throws on get.
        HashMap<FragmentArgs, String> formData = (HashMap<FragmentArgs, String>) result;
        final String name = Optional.ofNullable(formData.get(nameField)).orElse("");
        double amount = 0;
        String amountRaw = "";
        String unit = "";
        boolean parsed = true;
        // Splits input like "2,5 kg" into a number and a trailing unit; text without a numeric prefix is kept as raw text
        if (!name.trim().isEmpty()) {
            String withDots = name.replace(",", ".");
            try {
                amount = Double.parseDouble(withDots);
            } catch (NumberFormatException ignore) {
                parsed = false;
                // Tries ever shorter prefixes, working back from the end. "2.5 kg" fails whole and
                // "2.5 k" fails, but "2.5 " parses because parseDouble trims spaces, giving amount
                // 2.5 and unit "kg".
                int index = withDots.length() - 1;
                // Index 0 is never tried, so an empty prefix is never parsed; "sand" tries "san",
                // "sa" and "s" and ends unparsed.
                while (index > 0) {
                    String prefix = withDots.substring(0, index);
                    try {
                        amount = Double.parseDouble(prefix);
                        unit = withDots.substring(index).trim();
                        parsed = true;
                        break;
                    } catch (NumberFormatException ignored) {
                        index--;
                    }
                }
            }
        }
        // Blank input leaves parsed true, with amount 0 and an empty unit. Unparsable input keeps
        // the whole text as the raw amount, with amount 0.
        if (!parsed) {
            amountRaw = name;
            unit = "";
            amount = 0;
        }
        // The unitField text fills the first slot. It is followed by the raw text, the parsed
        // amount and unit, the price parsed with the old price as default, and the old photos.
        Material updated = new Material(
                Optional.ofNullable(formData.get(unitField)).orElse(""),
                amountRaw,
                amount,
                unit,
                IdGenerator.parseOrDefault(formData.get(priceField), material.getPrice()),
                material.getPhotos()
        );
        viewModel.updateMaterial(recordId, material, updated);
    }
}
