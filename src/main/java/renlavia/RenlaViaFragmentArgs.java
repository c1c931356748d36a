/*
 * Reads and holds one required MachineEntity under the key machine. fromBundle validates the
 * bundle and throws on any problem. equals, hashCode and toString all go through getMachine, so
 * two instances compare by the machine alone.
 */
package renlavia;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.e;
import androidx.activity.f_2;

import java.io.Serializable;
import java.util.HashMap;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

public class RenlaViaFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static RenlaViaFragmentArgs fromBundle(Bundle bundle) {
        RenlaViaFragmentArgs __result = new RenlaViaFragmentArgs();
        // A missing key skips to the else branch and throws IllegalArgumentException.
        if (e.k(RenlaViaFragmentArgs.class, bundle, "machine")) {
            // This test depends only on the MachineEntity class, so for a given build it throws on
            // every call or on none.
            if (!Parcelable.class.isAssignableFrom(MachineEntity.class) && !Serializable.class.isAssignableFrom(MachineEntity.class)) {
                throw new UnsupportedOperationException(f_2.e(MachineEntity.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key that is present but holds null is rejected, as the argument is non-null.
            MachineEntity machine = (MachineEntity) bundle.get("machine");
            if (machine == null) {
                throw new IllegalArgumentException("Argument \"machine\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("machine", machine);
        } else {
            throw new IllegalArgumentException("Required argument \"machine\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public MachineEntity getMachine() {
        return (MachineEntity) this.arguments.get("machine");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && RenlaViaFragmentArgs.class == object.getClass()) {
            RenlaViaFragmentArgs that = (RenlaViaFragmentArgs) object;
            // Instances from fromBundle always hold the key, while one built with new holds none,
            // so the two never compare equal.
            if (this.arguments.containsKey("machine") != that.arguments.containsKey("machine")) {
                return false;
            }
            if (getMachine() != null) {
                if (!getMachine().equals(that.getMachine())) {
                    return false;
                }
            } else if (that.getMachine() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A null machine gives 31. Otherwise the result is 31 plus the machine's hash.
        int result = 1 * 31;
        return result + (getMachine() != null ? getMachine().hashCode() : 0);
    }

    public String toString() {
        return f_2.g("RenlaViaFragmentArgs{machine=").append(getMachine()).append("}").toString();
    }
}
