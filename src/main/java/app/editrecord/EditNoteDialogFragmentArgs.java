/*
 * Pulls the required "note" string out of a Bundle into a map-backed holder, throwing when the
 * note is absent or null, and compares holders by that note.
 */
package app.editrecord;

import android.os.Bundle;

import androidx.activity.f_2;

import java.util.HashMap;

public class EditNoteDialogFragmentArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static EditNoteDialogFragmentArgs fromBundle(Bundle bundle) {
        EditNoteDialogFragmentArgs __result = new EditNoteDialogFragmentArgs();
        // A false result leads to the else branch and its missing-argument exception, because
        // there is no default note.
        if (androidx.activity.e.k(EditNoteDialogFragmentArgs.class, bundle, "note")) {
            String  note;
            // getString yields null when the key maps to null or to a non-string value, and both
            // cases end in the null-argument exception below.
            note = bundle.getString("note");
            if (note == null) {
                throw new IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("note", note);
        } else {
            throw new IllegalArgumentException("Required argument \"note\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getNote() {
        return (String) arguments.get("note");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || EditNoteDialogFragmentArgs.class != object.getClass()) {
            return false;
        }
        EditNoteDialogFragmentArgs that = (EditNoteDialogFragmentArgs) object;
        if (arguments.containsKey("note") != that.arguments.containsKey("note")) {
            return false;
        }
        if (getNote() != null ? !getNote().equals(that.getNote()) : that.getNote() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // An empty holder hashes to 31; with a note the hash is 31 plus the note's String hash,
        // which agrees with equals, since that also compares by String.equals.
        result = 31 * result + (getNote() != null ? getNote().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return f_2.g("EditNoteDialogFragmentArgs{note=").append(getNote()).append("}").toString();
    }
}
