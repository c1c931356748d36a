/*
 * Navigation arguments for R.id.showRecordsTabs, keyed "construction_id" with an underscore,
 * unlike EditConstructionArgs. The id is set in the constructor, a() copies it into a Bundle, and
 * b() gives the action id.
 */
package construction.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.o_2;

import d1.q_2;

import java.util.HashMap;

import net.valnetra.buildo.R;

public class RecordsTabsArgs implements q_2 {

    public final HashMap arguments = new HashMap();

    public RecordsTabsArgs(long j) {
        // The long is boxed here, which is the Long that a() and getConstructionId cast back.
        this.arguments.put("construction_id", Long.valueOf(j));
    }

    
    @NonNull
    public Bundle a() {
        Bundle bundle = new Bundle();
        // With no key the bundle is left empty, not filled with 0; this happens only if the key
        // was removed from the public map.
        if (this.arguments.containsKey("construction_id")) {
            bundle.putLong("construction_id", ((Long) this.arguments.get("construction_id")).longValue());
        }
        return bundle;
    }

    
    public long getConstructionId() {
        return ((Long) this.arguments.get("construction_id")).longValue();
    }

    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        RecordsTabsArgs showRecordsTabsArgs = (RecordsTabsArgs) obj;
        if (this.arguments.containsKey("construction_id") != showRecordsTabsArgs.arguments.containsKey("construction_id") || getConstructionId() != showRecordsTabsArgs.getConstructionId()) {
            return false;
        }
        return true;
    }

    
    public int hashCode() {
        // XOR of the high and low 32 bits of the id; for example, 5 stays 5 and 4294967297 becomes
        // 0.
        return androidx.activity.e.g((int) (getConstructionId() ^ (getConstructionId() >>> 32)), 31, 31, R.id.showRecordsTabs);
    }

    
    public int b() {
        return R.id.showRecordsTabs;
    }

    
    public String toString() {
        return o_2.d("ShowRecordsTabs(actionId=", R.id.showRecordsTabs, "){constructionId=").append(getConstructionId()).append("}").toString();
    }
}
