/*
 * Holds the arguments for a machine work dialog, read from a Bundle. fromBundle requires a
 * non-null RecordTimeLogData under the key workData and stores it in the arguments map.
 * getWorkData reads it back, and equality and hashing depend only on that one entry.
 */
package app.machines;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;

import net.valnetra.buildo.ui.scope.records.edit_record.common.RecordTimeLogData;

public class MachineWorkDialogArgs  {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static MachineWorkDialogArgs fromBundle(@NonNull Bundle bundle) {
    MachineWorkDialogArgs __result = new MachineWorkDialogArgs();
    // When this check fails, the else branch rejects the bundle as missing the required argument.
    if (androidx.activity.e.k(MachineWorkDialogArgs.class, bundle, "workData")) {
      RecordTimeLogData workData;
      // The test is on the class, not the value, so it gives the same answer on every call;
      // RecordTimeLogData must be Parcelable or Serializable to reach bundle.get.
      if (Parcelable.class.isAssignableFrom(RecordTimeLogData.class) || Serializable.class.isAssignableFrom(RecordTimeLogData.class)) {
        workData = (RecordTimeLogData) bundle.get("workData");
      } else {
        throw new UnsupportedOperationException(androidx.activity.f_2.e(RecordTimeLogData.class,
            new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      // A key that is present but holds null is rejected too, so a returned instance always holds
      // a non-null workData.
      if (workData == null) {
        throw new IllegalArgumentException("Argument \"workData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("workData", workData);
    } else {
      throw new IllegalArgumentException("Required argument \"workData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public RecordTimeLogData getWorkData() {
    return (RecordTimeLogData) arguments.get("workData");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || MachineWorkDialogArgs.class != object.getClass()) {
        return false;
    }
    MachineWorkDialogArgs that = (MachineWorkDialogArgs) object;
    // Key presence is compared first, so an instance created directly with an empty map differs
    // from one holding the entry.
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
    int result = 1;
    // Starts from 1 and mixes in the workData hash, e.g. a workData hashing to 7 gives 31 + 7 =
    // 38.
    result = 31 * result + (getWorkData() != null ? getWorkData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return androidx.activity.f_2.g("MachineWorkDialogFragmentArgs{workData=").append(getWorkData()).append("}").toString();
  }
}
