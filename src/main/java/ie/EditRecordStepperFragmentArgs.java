/*
 * Carries the recordId and constructionId arguments for the edit-record stepper and converts them
 * to and from an Android Bundle. fromBundle requires both keys and throws IllegalArgumentException
 * if either is missing. toBundle writes back only the keys present in the map. The getters,
 * equality, hash and text form all read the map through the getters.
 */
package ie;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class EditRecordStepperFragmentArgs {
    /**
     * Keys are "recordId" and "constructionId", with boxed Long values; a no-arg instance starts
     * empty, and only fromBundle fills it.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static EditRecordStepperFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EditRecordStepperFragmentArgs __result = new EditRecordStepperFragmentArgs();
        // Sets the class loader before any read so that the Bundle unparcels its values with this
        // class's loader.
        bundle.setClassLoader(EditRecordStepperFragmentArgs.class.getClassLoader());
        // recordId is checked first, so a Bundle missing both keys reports recordId.
        if (bundle.containsKey("recordId")) {
            long recordId;
            recordId = bundle.getLong("recordId");
            __result.arguments.put("recordId", recordId);
        } else {
            throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("constructionId")) {
            long constructionId;
            constructionId = bundle.getLong("constructionId");
            __result.arguments.put("constructionId", constructionId);
        } else {
            throw new IllegalArgumentException("Required argument \"constructionId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getConstructionId() {
        // If the key is absent, get returns null and unboxing to long throws NullPointerException.
        return (long) arguments.get("constructionId");
    }

    @SuppressWarnings("unchecked")
    public long getRecordId() {
        return (long) arguments.get("recordId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Absent keys are skipped, so the Bundle holds only what the map holds.
        if (arguments.containsKey("recordId")) {
            long recordId = (long) arguments.get("recordId");
            __result.putLong("recordId", recordId);
        }
        if (arguments.containsKey("constructionId")) {
            long constructionId = (long) arguments.get("constructionId");
            __result.putLong("constructionId", constructionId);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditRecordStepperFragmentArgs that = (EditRecordStepperFragmentArgs) object;
        // Presence of each key is compared before its value, so two instances with both ids
        // present are equal exactly when both ids match.
        if (arguments.containsKey("recordId") != that.arguments.containsKey("recordId")) {
            return false;
        }
        if (getRecordId() != that.getRecordId()) {
            return false;
        }
        if (arguments.containsKey("constructionId") != that.arguments.containsKey("constructionId")) {
            return false;
        }
        if (getConstructionId() != that.getConstructionId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each id is folded by xoring its high and low halves; for example, recordId 1 and
        // constructionId 2 give 31*(31*1+1)+2 = 994.
        result = 31 * result + (int)(getRecordId() ^ (getRecordId() >>> 32));
        result = 31 * result + (int)(getConstructionId() ^ (getConstructionId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "EditRecordStepperFragmentArgs{"
                + "recordId=" + getRecordId()
                + ", constructionId=" + getConstructionId()
                + "}";
    }
}
