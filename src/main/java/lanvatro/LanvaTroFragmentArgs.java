/*
 * Holds the one required navigation argument, the long construction_id, boxed in a HashMap.
 * fromBundle is the only place it is filled. equals, hashCode and toString all read it through
 * getConstructionId.
 */
package lanvatro;

import android.os.Bundle;

import androidx.activity.f_2;

import java.util.HashMap;

public class LanvaTroFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static LanvaTroFragmentArgs fromBundle(Bundle bundle) {
        LanvaTroFragmentArgs pickConstructionEmailsFragmentArgs = new LanvaTroFragmentArgs();
        // If the e.k check on construction_id fails, IllegalArgumentException is thrown, because
        // no default value exists.
        if (!androidx.activity.e.k(LanvaTroFragmentArgs.class, bundle, "construction_id")) {
            throw new IllegalArgumentException("Required argument \"construction_id\" is missing and does not have an android:defaultValue");
        }
        long constructionId = bundle.getLong("construction_id");
        pickConstructionEmailsFragmentArgs.arguments.put("construction_id", Long.valueOf(constructionId));
        return pickConstructionEmailsFragmentArgs;
    }

    public long getConstructionId() {
        // Unboxing means an instance made with new and never filled throws NullPointerException
        // here, and so do its hashCode and toString.
        return (Long) this.arguments.get("construction_id");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            if (LanvaTroFragmentArgs.class != object.getClass()) {
                return false;
            }
            LanvaTroFragmentArgs pickConstructionEmailsFragmentArgs = (LanvaTroFragmentArgs) object;
            // Key presence is compared first, so an instance that has the id and one that lacks it
            // return false without reading the value.
            if (this.arguments.containsKey("construction_id") != pickConstructionEmailsFragmentArgs.arguments.containsKey("construction_id")) {
                return false;
            }
            return getConstructionId() == pickConstructionEmailsFragmentArgs.getConstructionId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The long is folded to an int and added to 31. For example, id 5 gives 31 + (5 ^ 0) = 36.
        return 31 + ((int) (getConstructionId() ^ (getConstructionId() >>> 32)));
    }

    @Override
    public String toString() {
        return f_2.g("PickConstructionEmailsFragmentArgs{constructionId=").append(getConstructionId()).append("}")
                .toString();
    }
}
