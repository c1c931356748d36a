/*
 * Describes navigation by the showRecordDetails action, carrying a construction id and a record
 * id. getArguments writes them to a new Bundle under construction_id and record_id. Equality
 * compares both ids, and hashCode and toString use the same ids plus the action id.
 */
package app.records.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.workers.ui.DefaultMarker;
import net.valnetra.buildo.R;

public class ShowRecordDetailsAction implements NavDirections {
    public final HashMap values = new HashMap();

    /**
     * The construction id comes first here but second in ShowEditRecordAction, and these keys are
     * snake_case where that class uses camelCase. The receiving destination must read these exact
     * names.
     */
    public ShowRecordDetailsAction(long constructionId, long recordId, DefaultMarker marker) {
        this.values.put("construction_id", Long.valueOf(constructionId));
        this.values.put("record_id", Long.valueOf(recordId));
    }

    @Override
    public int getActionId() {
        return R.id.showRecordDetails;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("construction_id")) {
            bundle.putLong("construction_id", ((Long) this.values.get("construction_id")).longValue());
        }
        if (this.values.containsKey("record_id")) {
            bundle.putLong("record_id", ((Long) this.values.get("record_id")).longValue());
        }
        return bundle;
    }

    public long getConstructionId() {
        return ((Long) this.values.get("construction_id")).longValue();
    }

    public long getRecordId() {
        return ((Long) this.values.get("record_id")).longValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ShowRecordDetailsAction.class != object.getClass()) {
            return false;
        }
        ShowRecordDetailsAction that = (ShowRecordDetailsAction) object;
        // The || chain stops at the first difference, but a pair that both lack a key still
        // unboxes null and throws.
        if (this.values.containsKey("construction_id") != that.values.containsKey("construction_id") || getConstructionId() != that.getConstructionId() || this.values.containsKey("record_id") != that.values.containsKey("record_id") || getRecordId() != that.getRecordId()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: constructionId 2 and recordId 1 give ((31 + 2) * 31 + 1) * 31 = 31744, plus the
        // action id; int arithmetic wraps on overflow.
        return ((31 + ((int) (getConstructionId() ^ (getConstructionId() >>> 32)))) * 31 + ((int) (getRecordId() ^ (getRecordId() >>> 32)))) * 31 + getActionId();
    }

    public String toString() {
        return new StringBuilder("ShowRecordDetails(actionId=").append(getActionId()).append("){constructionId=").append(getConstructionId()).append(", recordId=").append(getRecordId()).append("}").toString();
    }
}
