/*
 * Reads and holds the navigation arguments of the worker attendance screen: one required, non-null
 * WorkerEntity under the key "worker". fromBundle validates the bundle and copies the worker into
 * the arguments map, which equals, hashCode and toString read through getWorker.
 */
package app.ui.attendance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.e;
import androidx.activity.f_2;

import java.io.Serializable;
import java.util.HashMap;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

public class WorkerAttendanceFragmentArgs {
   public final HashMap arguments = new HashMap();

   public static WorkerAttendanceFragmentArgs fromBundle(Bundle bundle) {
      WorkerAttendanceFragmentArgs args = new WorkerAttendanceFragmentArgs();
      // When e.k returns false for the "worker" key, no argument is taken and an
      // IllegalArgumentException ends the read.
      if (!e.k(WorkerAttendanceFragmentArgs.class, bundle, "worker")) {
         throw new IllegalArgumentException("Required argument \"worker\" is missing and does not have an android:defaultValue");
      }
      // WorkerEntity must be Parcelable or Serializable, else an UnsupportedOperationException is
      // thrown before the value is read.
      if (!Parcelable.class.isAssignableFrom(WorkerEntity.class)
            && !Serializable.class.isAssignableFrom(WorkerEntity.class)) {
         throw new UnsupportedOperationException(f_2.e(WorkerEntity.class, new StringBuilder(),
               " must implement Parcelable or Serializable or must be an Enum."));
      }
      WorkerEntity worker = (WorkerEntity)bundle.get("worker");
      // A key present with a null value is refused too, so getWorker never returns null on an
      // instance built by fromBundle.
      if (worker == null) {
         throw new IllegalArgumentException("Argument \"worker\" is marked as non-null but was passed a null value.");
      }
      args.arguments.put("worker", worker);
      return args;
   }

   public WorkerEntity getWorker() {
      return (WorkerEntity)this.arguments.get("worker");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         Class otherClass = other.getClass();
         if (WorkerAttendanceFragmentArgs.class == otherClass) {
            WorkerAttendanceFragmentArgs args = (WorkerAttendanceFragmentArgs)other;
            // A missing key and a key holding null count as different, though getWorker returns
            // null for both.
            if (this.arguments.containsKey("worker") != args.arguments.containsKey("worker")) {
               return false;
            }
            if (this.getWorker() != null ? !this.getWorker().equals(args.getWorker()) : args.getWorker() != null) {
               return false;
            }
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // For example a worker hash of 10 gives 41, and a missing worker gives 31.
      return 31 + (this.getWorker() != null ? this.getWorker().hashCode() : 0);
   }

   @Override
   public String toString() {
      return f_2.g("WorkerAttendanceFragmentArgs{worker=").append(this.getWorker()).append("}").toString();
   }
}
