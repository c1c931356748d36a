/*
 * Reads the machine edit dialog's arguments from a Bundle into a map, supplying defaults for
 * absent keys, and gives typed getters plus value equality, hashing and a readable string over
 * those two entries.
 */
package app.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

public class EditMachineFragmentArgs {
    public final HashMap values = new HashMap<>();

    public static EditMachineFragmentArgs fromBundle(Bundle bundle) {
        EditMachineFragmentArgs editMachineFragmentArgs = new EditMachineFragmentArgs();
        if (androidx.activity.e.k(EditMachineFragmentArgs.class, bundle, "machine")) {
            // The type test is on the declared class, not the stored value, so a null stored under
            // "machine" is kept as null.
            if (Parcelable.class.isAssignableFrom(MachineEntity.class) || Serializable.class.isAssignableFrom(MachineEntity.class)) {
                editMachineFragmentArgs.values.put("machine", (MachineEntity) bundle.get("machine"));
            } else {
                throw new UnsupportedOperationException(androidx.activity.f_2.e(MachineEntity.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // Without the key the machine is null, so getMachine returns null instead of failing.
            editMachineFragmentArgs.values.put("machine", null);
        }
        if (bundle.containsKey("constructionId")) {
            editMachineFragmentArgs.values.put("constructionId", Long.valueOf(bundle.getLong("constructionId")));
        } else {
            // Absent constructionId defaults to 0L; getConstructionId unboxes this entry and needs
            // it present.
            editMachineFragmentArgs.values.put("constructionId", 0L);
        }
        return editMachineFragmentArgs;
    }

    public long getConstructionId() {
        return ((Long) this.values.get("constructionId")).longValue();
    }

    public MachineEntity getMachine() {
        return (MachineEntity) this.values.get("machine");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EditMachineFragmentArgs.class != obj.getClass()) {
            return false;
        }
        EditMachineFragmentArgs editMachineFragmentArgs = (EditMachineFragmentArgs) obj;
        if (this.values.containsKey("machine") != editMachineFragmentArgs.values.containsKey("machine")) {
            return false;
        }
        // Null-safe comparison: two null machines are equal, a null and a non-null machine are
        // not.
        if (getMachine() == null ? editMachineFragmentArgs.getMachine() != null : !getMachine().equals(editMachineFragmentArgs.getMachine())) {
            return false;
        }
        if (this.values.containsKey("constructionId") == editMachineFragmentArgs.values.containsKey("constructionId") && getConstructionId() == editMachineFragmentArgs.getConstructionId()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For a null machine and constructionId 5: (0 + 31) * 31 + (5 ^ 0) = 966; the XOR with the
        // upper 32 bits folds the whole long into the int.
        return (((getMachine() != null ? getMachine().hashCode() : 0) + 31) * 31) + ((int) (getConstructionId() ^ (getConstructionId() >>> 32)));
    }

    @Override
    public String toString() {
        return androidx.activity.f_2.g("EditMachineDialogFragmentArgs{machine=").append(getMachine()).append(", constructionId=")
                .append(getConstructionId()).append("}").toString();
    }
}
