/*
 * Holds the construction id passed to the edit-construction stepper pages and moves it between a
 * Bundle and a map. fromBundle always stores a value, using 0 when the bundle has none. toBundle
 * also writes 0 when the key is absent.
 */
package app.ui.stepper;

import android.os.Bundle;

import androidx.activity.e;
import androidx.activity.f_2;

import java.util.HashMap;

public class EditConstructionStepperArgs {
    public final HashMap arguments = new HashMap();

    public static EditConstructionStepperArgs fromBundle(Bundle bundle) {
        EditConstructionStepperArgs args = new EditConstructionStepperArgs();
        // When the check fails the id falls back to 0, so the key is always present after
        // fromBundle.
        if (e.k(EditConstructionStepperArgs.class, bundle, "constructionId")) {
            long constructionId = bundle.getLong("constructionId");
            args.arguments.put("constructionId", constructionId);
        } else {
            args.arguments.put("constructionId", 0L);
        }
        return args;
    }

    /**
     * Requires the key to be set, as fromBundle does; on an empty map the unboxing throws
     * NullPointerException.
     */
    public long getConstructionId() {
        return (Long) this.arguments.get("constructionId");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("constructionId")) {
            bundle.putLong("constructionId", (Long) this.arguments.get("constructionId"));
        } else {
            bundle.putLong("constructionId", 0L);
        }
        return bundle;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && EditConstructionStepperArgs.class == o.getClass()) {
            EditConstructionStepperArgs other = (EditConstructionStepperArgs) o;
            // Both instances must hold the key, because getConstructionId is called on each.
            if (this.arguments.containsKey("constructionId") == other.arguments.containsKey("constructionId") && getConstructionId() == other.getConstructionId()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // This is Long.hashCode plus 31: id 5 gives 36, and id 2^32 folds to 1, giving 32.
        return 31 + ((int) (getConstructionId() ^ (getConstructionId() >>> 32)));
    }

    @Override // java.lang.Object
    public String toString() {
        return f_2.g("EditConstructionStepperFragmentArgs{constructionId=").append(getConstructionId()).append("}").toString();
    }
}
