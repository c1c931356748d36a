/*
 * Packs a non-null note as navigation arguments for the showEditNote action. a() copies the note
 * into a new Bundle under the key "note", and b() returns R.id.showEditNote. Equality compares
 * only the note; the hash and text form also include the action id.
 */
package ie;

import android.os.Bundle;

import androidx.annotation.NonNull;

import d1.q_2;

import java.util.HashMap;

import net.valnetra.buildo.R;

public class ShowEditNoteArgs implements q_2 {
    /**
     * Holds only the "note" key, which the constructor always sets.
     */
    public final HashMap arguments = new HashMap();

    public ShowEditNoteArgs(@NonNull String note) {
        // @NonNull is not enforced at runtime, so a null note is rejected here with
        // IllegalArgumentException.
        if (note == null) {
            throw new IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("note", note);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle a() {
        Bundle __result = new Bundle();
        // True for every instance from the constructor unless the public map was changed
        // afterwards.
        if (arguments.containsKey("note")) {
            String note = (String) arguments.get("note");
            __result.putString("note", note);
        }
        return __result;
    }

    @Override
    public int b() {
        return R.id.showEditNote;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNote() {
        return (String) arguments.get("note");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ShowEditNoteArgs that = (ShowEditNoteArgs) object;
        if (arguments.containsKey("note") != that.arguments.containsKey("note")) {
            return false;
        }
        // Null-aware string comparison: two absent notes count as equal.
        if (getNote() != null ? !getNote().equals(that.getNote()) : that.getNote() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getNote() != null ? getNote().hashCode() : 0);
        // The action id is a constant, so it shifts every hash equally; a note whose hashCode is h
        // gives 31*(31+h)+b() = 961+31h+b().
        result = 31 * result + b();
        return result;
    }

    @Override
    public String toString() {
        return "ShowEditNote(actionId=" + b() + "){"
                + "note=" + getNote()
                + "}";
    }
}
