/*
 * Carries the argument for the navigation action R.id.showEditConstruction: callers put a Long
 * under "constructionId" in the public map, a() turns it into a Bundle, and b() gives the action
 * id. equals, hashCode and toString all read the same id.
 */
package construction.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.o_2;

import d1.q_2;

import java.util.HashMap;

import net.valnetra.buildo.R;

public class EditConstructionArgs implements q_2 {
    public final HashMap arguments = new HashMap();

    public EditConstructionArgs() {
    }

    @NonNull
    public Bundle a() {
        Bundle bundle = new Bundle();
        // A missing id is written as 0, so the bundle always holds the key.
        if (this.arguments.containsKey("constructionId")) {
            // The stored value must be a Long; any other type throws ClassCastException here.
            bundle.putLong("constructionId", ((Long) this.arguments.get("constructionId")).longValue());
        } else {
            bundle.putLong("constructionId", 0);
        }
        return bundle;
    }

    
    /**
     * Unlike a(), this throws NullPointerException when the key was never put.
     */
    public long getConstructionId() {
        return ((Long) this.arguments.get("constructionId")).longValue();
    }

    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EditConstructionArgs showEditConstructionArgs = (EditConstructionArgs) obj;
        if (this.arguments.containsKey("constructionId") != showEditConstructionArgs.arguments.containsKey("constructionId") || getConstructionId() != showEditConstructionArgs.getConstructionId()) {
            return false;
        }
        return true;
    }

    
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its high and low words, as Long.hashCode does;
        // for example, 4294967297 gives 1 XOR 1 in the low word, which is 0.
        return androidx.activity.e.g((int) (getConstructionId() ^ (getConstructionId() >>> 32)), 31, 31, R.id.showEditConstruction);
    }

    
    public int b() {
        return R.id.showEditConstruction;
    }

    
    public String toString() {
        return o_2.d("ShowEditConstruction(actionId=", R.id.showEditConstruction, "){constructionId=").append(getConstructionId()).append("}").toString();
    }
}
