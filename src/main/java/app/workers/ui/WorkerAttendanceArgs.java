/*
 * Carries the worker for the showWorkerAttendance navigation action. The constructor stores a
 * non-null worker in the arguments map, a() copies it into a Bundle, and b() gives the action id.
 * equals, hashCode and toString are built from that same worker and action id.
 */
package app.workers.ui;

import android.os.Bundle;
import android.os.Parcelable;

import d1.q_2;

import java.io.Serializable;
import java.util.HashMap;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

public class WorkerAttendanceArgs implements q_2 {
    public final HashMap arguments = new HashMap();

    @Override
    @SuppressWarnings("unchecked")
    public Bundle a() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("worker")) {
            WorkerEntity worker = (WorkerEntity) arguments.get("worker");
            // Parcelable is tested first, and a null worker also takes this branch. The method
            // throws only if WorkerEntity is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(WorkerEntity.class)
                    || worker == null) {
                __result.putParcelable("worker", Parcelable.class.cast(worker));
            } else if (Serializable.class.isAssignableFrom(WorkerEntity.class)) {
                __result.putSerializable("worker", Serializable.class.cast(worker));
            } else {
                throw new UnsupportedOperationException(WorkerEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public WorkerAttendanceArgs(
        WorkerEntity worker
    ) {
        // Because null is rejected here, getWorker can return null only if the public arguments
        // map is changed directly.
        if (worker == null) {
            throw new IllegalArgumentException("Argument \"worker\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("worker", worker);
    }

    @SuppressWarnings("unchecked")
    public WorkerEntity getWorker() {
        return (WorkerEntity) arguments.get("worker");
    }

    @Override
    public int b() {
        return R.id.showWorkerAttendance;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        WorkerAttendanceArgs that = (WorkerAttendanceArgs) object;
        if (arguments.containsKey("worker") != that.arguments.containsKey("worker")) return false;
        // The action id is not compared because b() returns the same value for every instance.
        if (getWorker() != null ? !getWorker().equals(that.getWorker()) : that.getWorker() != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, this gives 31 * (31 + workerHash) + actionId.
        result = 31 * result + (getWorker() != null ? getWorker().hashCode() : 0);
        result = 31 * result + b();
        return result;
    }

    @Override
    public String toString() {
        return "ShowWorkerAttendance(actionId=" + b() + "){"
            + "worker=" + getWorker()
            + "}";
    }
}
