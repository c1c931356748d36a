/*
 * Reads the worker edit dialog's arguments from a Bundle into a map and gives typed getters plus
 * value equality, hashing and a readable string. Unlike the machine arguments, the worker is
 * required and must be non-null, and constructionId defaults to -1L.
 */
package app.dialog;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

public class EditWorkerFragmentArgs {
    /**
     * After fromBundle both keys are always present; getConstructionId unboxes its entry and needs
     * it there.
     */
    public final HashMap values = new HashMap<>();

    public static EditWorkerFragmentArgs fromBundle(Bundle bundle) {
        EditWorkerFragmentArgs editWorkerFragmentArgs = new EditWorkerFragmentArgs();
        if (androidx.activity.e.k(EditWorkerFragmentArgs.class, bundle, "worker")) {
            if (Parcelable.class.isAssignableFrom(WorkerEntity.class) || Serializable.class.isAssignableFrom(WorkerEntity.class)) {
                WorkerEntity workerEntity = (WorkerEntity) bundle.get("worker");
                // A worker key that is present but holds null is rejected here rather than stored.
                if (workerEntity != null) {
                    editWorkerFragmentArgs.values.put("worker", workerEntity);
                } else {
                    throw new IllegalArgumentException("Argument \"worker\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(androidx.activity.f_2.e(WorkerEntity.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"worker\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("constructionId")) {
            editWorkerFragmentArgs.values.put("constructionId", Long.valueOf(bundle.getLong("constructionId")));
        } else {
            // Absent constructionId defaults to -1L, not 0L; WorkerSaveListener treats only 0L as
            // having no construction.
            editWorkerFragmentArgs.values.put("constructionId", -1L);
        }
        return editWorkerFragmentArgs;
    }

    public long getConstructionId() {
        return ((Long) this.values.get("constructionId")).longValue();
    }

    public WorkerEntity getWorker() {
        return (WorkerEntity) this.values.get("worker");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EditWorkerFragmentArgs.class != obj.getClass()) {
            return false;
        }
        EditWorkerFragmentArgs editWorkerFragmentArgs = (EditWorkerFragmentArgs) obj;
        if (this.values.containsKey("worker") != editWorkerFragmentArgs.values.containsKey("worker")) {
            return false;
        }
        // Null-safe comparison; after fromBundle the worker is never null, but a bare-constructed
        // instance may hold none.
        if (getWorker() == null ? editWorkerFragmentArgs.getWorker() != null : !getWorker().equals(editWorkerFragmentArgs.getWorker())) {
            return false;
        }
        if (this.values.containsKey("constructionId") == editWorkerFragmentArgs.values.containsKey("constructionId") && getConstructionId() == editWorkerFragmentArgs.getConstructionId()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With constructionId -1L, -1 ^ (-1 >>> 32) leaves only the upper 32 bits set, so the int
        // cast gives 0 and the hash is (h + 31) * 31 for worker hash h.
        return (((getWorker() != null ? getWorker().hashCode() : 0) + 31) * 31) + ((int) (getConstructionId() ^ (getConstructionId() >>> 32)));
    }

    @Override
    public String toString() {
        return androidx.activity.f_2.g("EditWorkerDialogFragmentArgs{worker=").append(getWorker()).append(", constructionId=")
                .append(getConstructionId()).append("}").toString();
    }
}
