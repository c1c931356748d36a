/*
 * Parses and holds the navigation arguments of the construction picker dialog: a required,
 * non-null ConstructionData array and an optional singleSelection flag that defaults to false.
 * fromBundle is the only shown code that fills the map, and it either fills both keys or throws.
 */
package app.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.HashMap;

import net.valnetra.buildo.ui.common.dialog.ConstructionData;

public class SelectConstructionsDialogFragmentArgs {

    /**
     * Keys are "constructions" and "singleSelection". The getters cast and unbox from this map, so
     * an instance made with new and never filled throws on getSingleSelection.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static SelectConstructionsDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SelectConstructionsDialogFragmentArgs __result = new SelectConstructionsDialogFragmentArgs();
        if (androidx.activity.e.k(SelectConstructionsDialogFragmentArgs.class, bundle, "constructions")) {
            ConstructionData[] constructions;
            Parcelable[] __array = bundle.getParcelableArray("constructions");
            if (__array != null) {
                // The parcelables are copied into a typed array. System.arraycopy checks each
                // element's runtime type, so an element that is not a ConstructionData throws
                // ArrayStoreException.
                constructions = new ConstructionData[__array.length];
                System.arraycopy(__array, 0, constructions, 0, __array.length);
            } else {
                constructions = null;
            }
            // A key that is present but holds a null array is rejected here rather than stored.
            if (constructions == null) {
                throw new IllegalArgumentException("Argument \"constructions\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("constructions", constructions);
        } else {
            throw new IllegalArgumentException("Required argument \"constructions\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("singleSelection")) {
            boolean singleSelection;
            singleSelection = bundle.getBoolean("singleSelection");
            __result.arguments.put("singleSelection", singleSelection);
        } else {
            // An absent flag is stored as false, so getSingleSelection can always unbox it after
            // fromBundle.
            __result.arguments.put("singleSelection", false);
        }
        return __result;
    }

    @NonNull
    public ConstructionData[] getConstructions() {
        return (ConstructionData[]) arguments.get("constructions");
    }

    @SuppressWarnings("unchecked")
    public boolean getSingleSelection() {
        return (boolean) arguments.get("singleSelection");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || SelectConstructionsDialogFragmentArgs.class != object.getClass()) {
            return false;
        }
        SelectConstructionsDialogFragmentArgs that = (SelectConstructionsDialogFragmentArgs) object;
        // Key presence is compared before values, so an args object missing a key never equals one
        // that has it.
        if (arguments.containsKey("constructions") != that.arguments.containsKey("constructions")) {
            return false;
        }
        if (getConstructions() != null ? !getConstructions().equals(that.getConstructions()) : that.getConstructions() != null) {
            return false;
        }
        if (arguments.containsKey("singleSelection") != that.arguments.containsKey("singleSelection")) {
            return false;
        }
        if (getSingleSelection() != that.getSingleSelection()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Mixes the array's content hash with the flag. With constructions hashing to 7 and
        // singleSelection true, the result is 31 * (31 + 7) + 1 = 1179.
        result = 31 * result + java.util.Arrays.hashCode(getConstructions());
        result = 31 * result + (getSingleSelection() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return androidx.activity.f_2.g("SelectConstructionsDialogFragmentArgs{constructions=").append(getConstructions())
                .append(", singleSelection=").append(getSingleSelection()).append("}").toString();
    }
}
