/*
 * Builds the navigation action that opens machine logs for one record within one construction. The
 * two longs are stored in a map under recordId and constructionId. getArguments turns the present
 * keys into a Bundle, and getActionId returns the action resource id. equals compares key presence
 * and values pairwise, and hashCode combines both ids with the action id, so equal instances hash
 * equally.
 */
package app.navigation2;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import net.valnetra.buildo.R;

public class ShowMachineLogsDirections implements NavDirections {
  /**
   * Values are boxed Longs. Public access means the map can change after construction, which is
   * why getArguments and equals check containsKey.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ShowMachineLogsDirections(long recordId, long constructionId) {
    this.arguments.put("recordId", recordId);
    this.arguments.put("constructionId", constructionId);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("recordId")) {
      long recordId = (long) arguments.get("recordId");
      __result.putLong("recordId", recordId);
    }
    if (arguments.containsKey("constructionId")) {
      long constructionId = (long) arguments.get("constructionId");
      __result.putLong("constructionId", constructionId);
    }
    return __result;
  }

  @Override
  @IdRes
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.showMachineLogsFragment;
  }

  @SuppressWarnings("unchecked")
  public long getRecordId() {
    // A removed key makes this unboxing throw a NullPointerException.
    return (long) arguments.get("recordId");
  }

  @SuppressWarnings("unchecked")
  public long getConstructionId() {
    return (long) arguments.get("constructionId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ShowMachineLogsDirections that = (ShowMachineLogsDirections) object;
    if (arguments.containsKey("recordId") != that.arguments.containsKey("recordId")) {
      return false;
    }
    // Values are compared only after both sides agree on whether the key exists.
    if (getRecordId() != that.getRecordId()) {
      return false;
    }
    if (arguments.containsKey("constructionId") != that.arguments.containsKey("constructionId")) {
      return false;
    }
    if (getConstructionId() != that.getConstructionId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // XORing the upper 32 bits into the lower ones keeps both halves in the hash. For example, id
    // 7 gives 7 ^ 0 = 7.
    result = 31 * result + (int)(getRecordId() ^ (getRecordId() >>> 32));
    result = 31 * result + (int)(getConstructionId() ^ (getConstructionId() >>> 32));
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ShowMachineLogsFragment(actionId=" + getActionId() + "){"
        + "recordId=" + getRecordId()
        + ", constructionId=" + getConstructionId()
        + "}";
  }
}
