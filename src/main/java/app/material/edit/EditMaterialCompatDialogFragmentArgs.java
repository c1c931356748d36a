/*
 * Parses and holds the arguments of the material edit dialog: the id of the record being edited
 * and the Material to edit, both required. fromBundle checks recordId first, then material. It
 * throws IllegalArgumentException when either is missing or the material is null; equals and
 * hashCode compare both values.
 */
package app.material.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

import net.valnetra.buildo.persistence.database.domain.entity.data.Material;

public class EditMaterialCompatDialogFragmentArgs {

    public final HashMap arguments = new HashMap();

    @NonNull
    public static EditMaterialCompatDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EditMaterialCompatDialogFragmentArgs __result = new EditMaterialCompatDialogFragmentArgs();
        if (androidx.activity.e.k(EditMaterialCompatDialogFragmentArgs.class, bundle, "recordId")) {
            long recordId;
            // The key check above runs first, so the 0 that getLong returns for an absent key is
            // never stored.
            recordId = bundle.getLong("recordId");
            __result.arguments.put("recordId", recordId);
        } else {
            throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("material")) {
            Material material;
            // This test depends only on the Material class, not on the bundle, so its outcome is
            // the same on every call. If Material is neither Parcelable nor Serializable, every
            // bundle carrying "material" throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Material.class) || Serializable.class.isAssignableFrom(Material.class)) {
                material = (Material) bundle.get("material");
            } else {
                throw new UnsupportedOperationException(androidx.activity.f_2.e(Material.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            if (material == null) {
                throw new IllegalArgumentException("Argument \"material\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("material", material);
        } else {
            throw new IllegalArgumentException("Required argument \"material\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public Material getMaterial() {
        return (Material) arguments.get("material");
    }

    @SuppressWarnings("unchecked")
    public long getRecordId() {
        // Unboxes the stored Long; an instance not filled by fromBundle has no entry and throws
        // NullPointerException here.
        return (long) arguments.get("recordId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || EditMaterialCompatDialogFragmentArgs.class != object.getClass()) {
            return false;
        }
        EditMaterialCompatDialogFragmentArgs that = (EditMaterialCompatDialogFragmentArgs) object;
        // Presence of each key is compared before its value, so an args object lacking recordId
        // never equals a filled one.
        if (arguments.containsKey("recordId") != that.arguments.containsKey("recordId")) {
            return false;
        }
        if (getRecordId() != that.getRecordId()) {
            return false;
        }
        if (arguments.containsKey("material") != that.arguments.containsKey("material")) {
            return false;
        }
        if (getMaterial() != null ? !getMaterial().equals(that.getMaterial()) : that.getMaterial() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into an int by XOR of its high and low halves. For recordId 5 and a
        // null material, the result is 31 * (31 + 5) + 0 = 1116.
        result = 31 * result + (int) (getRecordId() ^ (getRecordId() >>> 32));
        result = 31 * result + (getMaterial() != null ? getMaterial().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return androidx.activity.f_2.g("EditMaterialCompatDialogFragmentArgs{recordId=").append(getRecordId())
                .append(", material=").append(getMaterial()).append("}").toString();
    }
}
