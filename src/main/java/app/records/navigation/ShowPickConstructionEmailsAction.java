/*
 * Describes navigation by the showPickConstructionEmails action, carrying one construction id that
 * is stored in a map and written to the argument Bundle under construction_id. It implements q_2,
 * whose b and a methods here only return getActionId and getArguments, so both pairs give the same
 * results.
 */
package app.records.navigation;

import android.os.Bundle;

import d1.q_2;

import java.util.HashMap;

import app.workers.ui.DefaultMarker;
import net.valnetra.buildo.R;

public class ShowPickConstructionEmailsAction implements q_2 {
    public final HashMap values = new HashMap();

    public ShowPickConstructionEmailsAction(long constructionId, DefaultMarker marker) {
        this.values.put("construction_id", Long.valueOf(constructionId));
    }

    @Override
    public int getActionId() {
        return R.id.showPickConstructionEmails;
    }

    @Override
    public int b() {
        return getActionId();
    }

    @Override
    public Bundle a() {
        return getArguments();
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each call builds a new Bundle. The key is present unless it was removed from the public
        // values map.
        if (this.values.containsKey("construction_id")) {
            bundle.putLong("construction_id", ((Long) this.values.get("construction_id")).longValue());
        }
        return bundle;
    }

    public long getConstructionId() {
        return ((Long) this.values.get("construction_id")).longValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ShowPickConstructionEmailsAction.class != object.getClass()) {
            return false;
        }
        ShowPickConstructionEmailsAction that = (ShowPickConstructionEmailsAction) object;
        // containsKey is compared first, but getConstructionId still unboxes, so two instances
        // that both lack the key throw NullPointerException here.
        if (this.values.containsKey("construction_id") != that.values.containsKey("construction_id") || getConstructionId() != that.getConstructionId()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: construction id 3 gives (31 + 3) * 31 = 1054, plus the action id.
        return (31 + ((int) (getConstructionId() ^ (getConstructionId() >>> 32)))) * 31 + getActionId();
    }

    public String toString() {
        return new StringBuilder("ShowPickConstructionEmails(actionId=").append(getActionId()).append("){constructionId=").append(getConstructionId()).append("}").toString();
    }
}
