/*
 * Handles the positive click of three different dialogs, with kind deciding how the stored
 * fragment and payload are cast and what is sent back. Kind 0 collects the checked constructions,
 * kind 1 passes the typed note, and any other kind rebuilds a record's weather with the picked
 * cloudiness and hands it to the view model.
 */
package app.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import d1.NavHostFragment;

import app.util.IdGenerator;
import model.Location;
import app.records.adapter.RecordInfoData;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

import java.util.List;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.DialogEditNoteBinding;
import net.valnetra.buildo.ui.common.dialog.ConstructionData;
import net.valnetra.buildo.ui.common.dialog.SelectConstructionsDialogFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.record.EditNoteDialogFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.record.EditRecordParamsFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Object fragment;
    public final Object payload;
    public final int kind;

    /**
     * The fragment and payload must match the kind, because onClick casts them without checks; a
     * mismatch throws ClassCastException when the button is pressed.
     */
    public DialogClickListener(Fragment fragment, Object payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // kind selects which dialog this listener serves
        switch (kind) {

            case 0: {
                SelectConstructionsDialogFragment frag = (SelectConstructionsDialogFragment) fragment;
                SelectConstructionsDialogFragmentArgs args = (SelectConstructionsDialogFragmentArgs) payload;
                // Keeps checked positions in ascending order and maps each one to the construction
                // at the same index. For example, checkedItems {true, false, true} yields
                // constructions[0] and constructions[2]. checkedItems must be no longer than the
                // constructions array.
                List<ConstructionData> selected = (List<ConstructionData>) IntStream.range(0, frag.checkedItems.length)
                        .filter(new CheckedPredicate(frag, 0))
                        .mapToObj(new IndexMapper(args, 0))
                        .collect(Collectors.toList());
                // The list is turned into a ConstructionData array and passed on under the key
                // "constructions".
                NavHostFragment.findNavController(frag).k()
                        .a().b("constructions", selected.toArray(new ConstructionData[0]));
                break;
            }

            case 1: {
                EditNoteDialogFragment frag = (EditNoteDialogFragment) fragment;
                DialogEditNoteBinding binding = (DialogEditNoteBinding) payload;
                final String note = IdGenerator.textOf(binding.inputNote.getText());
                d1.f_2 navBackStackEntry = NavHostFragment.findNavController(frag).k();
                if (navBackStackEntry != null) {
                    navBackStackEntry.a().b("note", note);
                }
                break;
            }

            default: {
                EditRecordParamsFragment frag = (EditRecordParamsFragment) fragment;
                RecordInfoData data = (RecordInfoData) payload;

                final Location location = new Location();
                // which is the chosen item's position and indexes the resource's value array, so
                // which 2 stores the third value; temperature and humidity are carried over from
                // the old weather.
                location.cloudiness = frag.getResources().getIntArray(R.array.options_weather_cloudiness_values)[which];
                location.temperature = data.weather.temperature;
                location.humidity = data.weather.humidity;
                // Only the location changes; date, duration and note are passed through unchanged.
                final RecordInfoData updated = data.copy(location, data.date, data.durationMs, data.note);
                frag.editRecordViewModel.updateDescription(updated);
                break;
            }
        }
    }
}
