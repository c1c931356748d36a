/*
 * Carries a required RecordTimeLogData as workData for the action id R.id.showEditWork. The
 * constructor rejects null and stores the value in the arguments map. a() packs it into a Bundle
 * as Parcelable or Serializable, and b() returns the action id. Equality uses only workData, while
 * hashing and toString also include the action id.
 */
package app.machines;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import d1.q_2;

import java.io.Serializable;
import java.util.HashMap;

import net.valnetra.buildo.R;
import net.valnetra.buildo.ui.scope.records.edit_record.common.RecordTimeLogData;

public class ShowEditWorkArgs implements q_2 {
  public final HashMap arguments = new HashMap();

  public ShowEditWorkArgs(@NonNull RecordTimeLogData workData, n5.e marker) {
    // Failing here at construction keeps a null workData out of the map, so a() never sees a
    // missing non-null value from this path.
    if (workData == null) {
      throw new IllegalArgumentException("Argument \"workData\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("workData", workData);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle a() {
    Bundle __result = new Bundle();
    // The constructor always sets this key; an empty arguments map would yield an empty Bundle.
    if (arguments.containsKey("workData")) {
      RecordTimeLogData workData = (RecordTimeLogData) arguments.get("workData");
      // Parcelable is tried before Serializable, so a type implementing both is stored with
      // putParcelable; the choice is made by class, not by the value.
      if (Parcelable.class.isAssignableFrom(RecordTimeLogData.class) || workData == null) {
        __result.putParcelable("workData", Parcelable.class.cast(workData));
      } else if (Serializable.class.isAssignableFrom(RecordTimeLogData.class)) {
        __result.putSerializable("workData", Serializable.class.cast(workData));
      } else {
        throw new UnsupportedOperationException(androidx.activity.f_2.e(RecordTimeLogData.class,
            new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RecordTimeLogData getWorkData() {
    return (RecordTimeLogData) arguments.get("workData");
  }

  @Override
  public int b() {
    return R.id.showEditWork;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || ShowEditWorkArgs.class != object.getClass()) {
        return false;
    }
    ShowEditWorkArgs that = (ShowEditWorkArgs) object;
    if (arguments.containsKey("workData") != that.arguments.containsKey("workData")) {
      return false;
    }
    if (getWorkData() != null ? !getWorkData().equals(that.getWorkData()) : that.getWorkData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Unlike equals, the hash folds in R.id.showEditWork; since that id is the same for every
    // instance, equal objects still hash alike.
    return androidx.activity.e.g(getWorkData() != null ? getWorkData().hashCode() : 0, 31, 31, R.id.showEditWork);
  }

  @Override
  public String toString() {
    return androidx.appcompat.widget.o_2.d("ShowEditWork(actionId=", R.id.showEditWork, "){workData=")
        .append(getWorkData()).append("}").toString();
  }
}
