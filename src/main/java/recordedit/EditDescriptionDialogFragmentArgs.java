/*
 * Holds the edit-description dialog's two navigation arguments, recordId and description, in a map
 * keyed by their names. fromBundle fills the map and throws IllegalArgumentException when either
 * key is missing or the description is null. The getters, equals, hashCode and toString all read
 * values back from that map.
 */
package recordedit;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;

public class EditDescriptionDialogFragmentArgs {
  /**
   * getRecordId unboxes the stored value, so calling it on an instance made with the no-argument
   * constructor throws NullPointerException.
   */
  public final HashMap values = new HashMap();

  public EditDescriptionDialogFragmentArgs() {
  }

  public static EditDescriptionDialogFragmentArgs fromBundle(Bundle bundle) {
    EditDescriptionDialogFragmentArgs returnValue = new EditDescriptionDialogFragmentArgs();
    // recordId has no default value, so a bundle without it aborts with IllegalArgumentException.
    if (androidx.activity.e.k(EditDescriptionDialogFragmentArgs.class, bundle, "recordId")) {
      long recordId;
      recordId = bundle.getLong("recordId");
      returnValue.values.put("recordId", recordId);
    } else {
      throw new IllegalArgumentException("Required argument \"recordId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("description")) {
      Description description;
      // Checked by reflection before the untyped bundle.get result is cast to Description.
      if (Parcelable.class.isAssignableFrom(Description.class) || Serializable.class.isAssignableFrom(Description.class)) {
        description = (Description) bundle.get("description");
      } else {
        throw new UnsupportedOperationException(androidx.activity.f_2.e(Description.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      // A key that is present but holds null is rejected, just like a missing key.
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      returnValue.values.put("description", description);
    } else {
      throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
    }
    return returnValue;
  }

  public long getRecordId() {
    return (long) values.get("recordId");
  }

  @SuppressWarnings("unchecked")
  public Description getDescription() {
    return (Description) values.get("description");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || EditDescriptionDialogFragmentArgs.class != object.getClass()) {
        return false;
    }
    EditDescriptionDialogFragmentArgs that = (EditDescriptionDialogFragmentArgs) object;
    if (values.containsKey("recordId") != that.values.containsKey("recordId")) {
      return false;
    }
    // Both instances must hold recordId at this point, since getRecordId unboxes the stored value.
    if (getRecordId() != that.getRecordId()) {
      return false;
    }
    if (values.containsKey("description") != that.values.containsKey("description")) {
      return false;
    }
    // Descriptions are compared with equals, and two nulls count as equal.
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into an int by XORing its high and low halves; e.g. recordId 1 gives
    // 31*1 + 1 = 32 before the description step.
    result = 31 * result + (int)(getRecordId() ^ (getRecordId() >>> 32));
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return androidx.activity.f_2.g("EditDescriptionDialogFragmentArgs{recordId=").append(getRecordId())
        .append(", description=").append(getDescription()).append("}").toString();
  }
}
