/*
 * Binds a card showing a record note with a caption, divider and pro label, exposing the pro label
 * and the note text. `inflate` inflates the card against the parent, attaches it if asked and
 * hands it to `bind`. `bind` requires the four children in order and throws naming the first one
 * missing.
 */
package net.valnetra.buildo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import net.valnetra.buildo.R;

public final class SectionRecordNoteBinding implements ViewBinding {
  public final CardView rootView;

  public final TextView proLabelText;

  public final TextView noteText;

  /**
   * The divider and caption are required but not stored; `textLabelPro` and `textNote` are kept as
   * `proLabelText` and `noteText`.
   */
  public SectionRecordNoteBinding(CardView rootView, View divider,
      TextView textCaption, TextView textLabelPro, TextView textNote) {
    this.rootView = rootView;
    this.proLabelText = textLabelPro;
    this.noteText = textNote;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SectionRecordNoteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_record_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SectionRecordNoteBinding.bind(root);
  }

  public static SectionRecordNoteBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_caption;
      TextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = R.id.text_label_pro;
      TextView textLabelPro = ViewBindings.findChildViewById(rootView, id);
      if (textLabelPro == null) {
        break missingId;
      }

      // Checked last, so a missing note is reported only when the divider, caption and pro label
      // were all found.
      id = R.id.text_note;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      // Throws `ClassCastException` if the bound view is not a `CardView`.
      return new SectionRecordNoteBinding((CardView) rootView, divider, textCaption, textLabelPro,
          textNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
