/*
 * Reads the required construction id from a navigation argument Bundle into a map and exposes it
 * as a long, with equality, hashing and text built from that id alone.
 */
package app.records.navigation;

import android.os.Bundle;

import java.util.HashMap;

public class RecordsTabsFragmentArgs {
    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public static RecordsTabsFragmentArgs fromBundle(Bundle bundle) {
        RecordsTabsFragmentArgs result = new RecordsTabsFragmentArgs();
        bundle.setClassLoader(RecordsTabsFragmentArgs.class.getClassLoader());
        // A missing key throws rather than defaulting. Any stored long is accepted, 0 and
        // negatives included, and a value of another type under the key reads as 0.
        if (bundle.containsKey("construction_id")) {
            long constructionId = bundle.getLong("construction_id");
            result.values.put("construction_id", Long.valueOf(constructionId));
        } else {
            throw new IllegalArgumentException("Required argument \"construction_id\" is missing and does not have an android:defaultValue");
        }
        return result;
    }

    public long getConstructionId() {
        // Unboxes with no null check, so an instance made with the default constructor instead of
        // fromBundle throws NullPointerException here.
        return ((Long) this.values.get("construction_id")).longValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || RecordsTabsFragmentArgs.class != object.getClass()) {
            return false;
        }
        RecordsTabsFragmentArgs that = (RecordsTabsFragmentArgs) object;
        if (this.values.containsKey("construction_id") != that.values.containsKey("construction_id")) {
            return false;
        }
        return getConstructionId() == that.getConstructionId();
    }

    public int hashCode() {
        // Long.hashCode folding plus 31: id 5 gives 36, and id 4294967296 (high word 1, low word
        // 0) folds to 1 and gives 32.
        return 31 + ((int) (getConstructionId() ^ (getConstructionId() >>> 32)));
    }

    public String toString() {
        return "RecordsTabsFragmentArgs{constructionId=" + getConstructionId() + "}";
    }
}
