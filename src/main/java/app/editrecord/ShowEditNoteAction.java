/*
 * Carries the required note for the showEditNote navigation action: the constructor rejects null,
 * a() packs the note into a Bundle, and b() gives the action's id.
 */
package app.editrecord;

import android.os.Bundle;

import androidx.appcompat.widget.o_2;

import d1.q_2;

import java.util.HashMap;

import net.valnetra.buildo.R;

public class ShowEditNoteAction implements q_2 {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ShowEditNoteAction(String note, u3.a_2 marker) {
        // Null is refused here, so after construction the map always holds a non-null note.
        if (note == null) {
            throw new IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("note", note);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle a() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("note")) {
            String  note;
            note = (String) this.arguments.get("note");
            // The key "note" matches the one EditNoteDialogFragmentArgs.fromBundle reads and
            // requires, so that reader finds the value.
            __result.putString("note", note);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getNote() {
        return (String) this.arguments.get("note");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ShowEditNoteAction.class != object.getClass()) {
            return false;
        }
        ShowEditNoteAction that = (ShowEditNoteAction) object;
        // Instances made by the constructor always hold the key, so for them equality rests on the
        // note strings.
        if (this.arguments.containsKey("note") != that.arguments.containsKey("note")) {
            return false;
        }
        if (getNote() != null ? !getNote().equals(that.getNote()) : that.getNote() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return androidx.activity.e.g(getNote() != null ? getNote().hashCode() : 0, 31, 31, R.id.showEditNote);
    }

    @Override
    public String toString() {
        return o_2.d("ShowEditNote(actionId=", R.id.showEditNote, "){note=").append(getNote()).append("}").toString();
    }

    @Override
    public int b() {
        return R.id.showEditNote;
    }
}
