/*
 * Copies the two ids out of a navigation Bundle into the values map as boxed Longs, and the
 * getters unbox them again. It fails fast with IllegalArgumentException when either key is absent.
 */
package details;

import android.os.Bundle;

import java.util.HashMap;

/**
 * The arguments of RecordDetailsFragment: construction_id and record_id, both required.
 */
public class RecordDetailsFragmentArgs {
    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public static RecordDetailsFragmentArgs fromBundle(Bundle bundle) {
        RecordDetailsFragmentArgs result = new RecordDetailsFragmentArgs();
        bundle.setClassLoader(RecordDetailsFragmentArgs.class.getClassLoader());
        // The containsKey guard matters because getLong returns 0 for a missing key, which would
        // otherwise pass unnoticed as an id.
        if (!bundle.containsKey("construction_id")) {
            throw new IllegalArgumentException("Required argument \"construction_id\" is missing and does not have an android:defaultValue");
        }
        result.values.put("construction_id", Long.valueOf(bundle.getLong("construction_id")));
        if (!bundle.containsKey("record_id")) {
            throw new IllegalArgumentException("Required argument \"record_id\" is missing and does not have an android:defaultValue");
        }
        result.values.put("record_id", Long.valueOf(bundle.getLong("record_id")));
        return result;
    }

    public long getConstructionId() {
        // Only fromBundle fills values, so on an instance made with new, get returns null and
        // unboxing throws NullPointerException.
        return ((Long) this.values.get("construction_id")).longValue();
    }

    public long getRecordId() {
        return ((Long) this.values.get("record_id")).longValue();
    }
}
