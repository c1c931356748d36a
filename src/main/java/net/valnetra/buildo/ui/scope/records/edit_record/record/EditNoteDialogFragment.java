/*
 * Builds the note-editing dialog. It inflates the note layout and prefills its input with the note
 * passed in the fragment arguments. It then gives the layout's root view, a caption and a save
 * listener that holds the binding to a builder, whose result is returned as the Dialog.
 */
package net.valnetra.buildo.ui.scope.records.edit_record.record;

import android.app.Dialog;
import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.m_2;

import app.dialog.DialogClickListener;
import app.editrecord.EditNoteDialogFragmentArgs;

import b5.b_2;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.DialogEditNoteBinding;

public class EditNoteDialogFragment extends m_2 {

    @Override
    public Dialog e(Bundle savedInstanceState) {
        // The layout is inflated with no parent and is not attached, because its root view is
        // handed to the builder below rather than to a container.
        final DialogEditNoteBinding binding = DialogEditNoteBinding.inflate(getLayoutInflater(), null, false);
        final EditNoteDialogFragmentArgs args = EditNoteDialogFragmentArgs.fromBundle(requireArguments());
        binding.inputNote.setText(args.getNote());
        b_2 builder = new b_2(requireContext());
        builder.h(R.string.edit_record_note_caption);
        ConstraintLayout rootView = binding.rootView;
        builder.a.q = rootView;
        // The listener receives this fragment and the binding, so the note input can be reached
        // from the save click.
        builder.g(R.string.common_save, new DialogClickListener(this, binding, 1));
        return builder.a();
    }

}
