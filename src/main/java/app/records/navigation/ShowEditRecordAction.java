/*
 * Describes navigation by the showEditRecord action. A record id and a construction id are kept in
 * a map and written into a new argument Bundle under the keys recordId and constructionId. Two
 * instances are equal when both ids match, and hashCode and toString use the same ids plus the
 * action id.
 */
package app.records.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.workers.ui.DefaultMarker;
import net.valnetra.buildo.R;

public class ShowEditRecordAction implements NavDirections {
    public final HashMap values = new HashMap();

    /**
     * Takes the record id first, the opposite order to ShowRecordDetailsAction, which also uses
     * snake_case keys. Both ids are long, so swapped arguments compile without error.
     */
    public ShowEditRecordAction(long recordId, long constructionId, DefaultMarker marker) {
        this.values.put("recordId", Long.valueOf(recordId));
        this.values.put("constructionId", Long.valueOf(constructionId));
    }

    @Override
    public int getActionId() {
        return R.id.showEditRecord;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The constructor puts both keys, so an untouched instance writes both. Because values is
        // public, a key removed from it is simply left out of the bundle.
        if (this.values.containsKey("recordId")) {
            bundle.putLong("recordId", ((Long) this.values.get("recordId")).longValue());
        }
        if (this.values.containsKey("constructionId")) {
            bundle.putLong("constructionId", ((Long) this.values.get("constructionId")).longValue());
        }
        return bundle;
    }

    public long getRecordId() {
        return ((Long) this.values.get("recordId")).longValue();
    }

    public long getConstructionId() {
        return ((Long) this.values.get("constructionId")).longValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ShowEditRecordAction.class != object.getClass()) {
            return false;
        }
        ShowEditRecordAction that = (ShowEditRecordAction) object;
        if (this.values.containsKey("recordId") != that.values.containsKey("recordId") || getRecordId() != that.getRecordId() || this.values.containsKey("constructionId") != that.values.containsKey("constructionId") || getConstructionId() != that.getConstructionId()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: recordId 1 and constructionId 2 give ((31 + 1) * 31 + 2) * 31 = 30814, plus the
        // action id; int arithmetic wraps on overflow.
        return ((31 + ((int) (getRecordId() ^ (getRecordId() >>> 32)))) * 31 + ((int) (getConstructionId() ^ (getConstructionId() >>> 32)))) * 31 + getActionId();
    }

    public String toString() {
        return new StringBuilder("ShowEditRecord(actionId=").append(getActionId()).append("){recordId=").append(getRecordId()).append(", constructionId=").append(getConstructionId()).append("}").toString();
    }
}
