/*
 * Describes the navigation action to the record-parameters editor, carrying a record id and a
 * construction id. Unlike the camel-case keys used by the sibling directions, both values are
 * stored and bundled under the snake-case keys record_id and construction_id, which the
 * destination has to read. getArguments copies whatever keys remain in the map into a Bundle, and
 * getActionId names the action resource. equals, hashCode and toString derive from the two stored
 * longs plus the action id.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import net.valnetra.buildo.R;

public class ShowEditRecordParamsDirections implements NavDirections {
  /**
   * Public and mutable: callers can alter or drop entries, and getArguments skips any key that is
   * absent.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ShowEditRecordParamsDirections(long recordId, long constructionId) {
    this.arguments.put("record_id", recordId);
    this.arguments.put("construction_id", constructionId);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("record_id")) {
      long recordId = (long) arguments.get("record_id");
      __result.putLong("record_id", recordId);
    }
    if (arguments.containsKey("construction_id")) {
      long constructionId = (long) arguments.get("construction_id");
      __result.putLong("construction_id", constructionId);
    }
    return __result;
  }

  @Override
  @IdRes
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.showEditRecordParams;
  }

  @SuppressWarnings("unchecked")
  public long getRecordId() {
    // Unboxing a missing entry throws a NullPointerException, because the map returns null.
    return (long) arguments.get("record_id");
  }

  @SuppressWarnings("unchecked")
  public long getConstructionId() {
    return (long) arguments.get("construction_id");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ShowEditRecordParamsDirections that = (ShowEditRecordParamsDirections) object;
    // An instance missing record_id never equals one that has it, because presence is checked
    // before values.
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
    // Starting at 1, recordId 2 and constructionId 3 give 31*(31*(31+2)+3) = 31806, and then the
    // action id is added.
    int result = 1;
    result = 31 * result + (int)(getRecordId() ^ (getRecordId() >>> 32));
    result = 31 * result + (int)(getConstructionId() ^ (getConstructionId() >>> 32));
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ShowEditRecordParams(actionId=" + getActionId() + "){"
        + "recordId=" + getRecordId()
        + ", constructionId=" + getConstructionId()
        + "}";
  }
}
