/*
 * Reads the required record_id and construction_id longs from a Bundle into a map-backed holder,
 * throwing if either is absent, and offers value equality and hashing over the pair.
 */
package app.editrecord;

import android.os.Bundle;

import androidx.activity.f_2;

import java.util.HashMap;

public class EditRecordParamsFragmentArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static EditRecordParamsFragmentArgs fromBundle(Bundle bundle) {
        EditRecordParamsFragmentArgs __result = new EditRecordParamsFragmentArgs();
        // If this check is false, the else branch throws, because record_id has no default value.
        if (androidx.activity.e.k(EditRecordParamsFragmentArgs.class, bundle, "record_id")) {
            long  recordId;
            // getLong is called only after the key was found, so the 0 it returns for a missing
            // key never lands in the map.
            recordId = bundle.getLong("record_id");
            __result.arguments.put("record_id", recordId);
        } else {
            throw new IllegalArgumentException("Required argument \"record_id\" is missing and does not have an android:defaultValue");
        }
        // construction_id is tested with a plain containsKey; a missing key throws just as it does
        // for record_id.
        if (bundle.containsKey("construction_id")) {
            long  constructionId;
            constructionId = bundle.getLong("construction_id");
            __result.arguments.put("construction_id", constructionId);
        } else {
            throw new IllegalArgumentException("Required argument \"construction_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public long getConstructionId() {
        // Unboxing the stored Long throws NullPointerException on a holder whose map lacks the
        // key, such as one made with new rather than fromBundle.
        return (Long) arguments.get("construction_id");
    }

    @SuppressWarnings("unchecked")
    public long getRecordId() {
        return (Long) arguments.get("record_id");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || EditRecordParamsFragmentArgs.class != object.getClass()) {
            return false;
        }
        EditRecordParamsFragmentArgs that = (EditRecordParamsFragmentArgs) object;
        if (arguments.containsKey("record_id") != that.arguments.containsKey("record_id")) {
            return false;
        }
        if (getRecordId() != that.getRecordId()) {
            return false;
        }
        if (arguments.containsKey("construction_id") != that.arguments.containsKey("construction_id")) {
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
        // Each long is folded to an int as its high bits XOR its low bits: recordId 5 and
        // constructionId 0 give 31 * 1 + 5 = 36, then 31 * 36 + 0 = 1116.
        result = 31 * result + (int) (getRecordId() ^ (getRecordId() >>> 32));
        result = 31 * result + (int) (getConstructionId() ^ (getConstructionId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return f_2.g("EditRecordParamsFragmentArgs{recordId=").append(getRecordId())
                .append(", constructionId=").append(getConstructionId()).append("}").toString();
    }
}
