/*
 * Pairs the set of file names to upload with the list of Uris to remove, and compares, hashes and
 * prints instances by those two fields.
 */
package app.sync.collect;

import android.net.Uri;

import java.util.List;
import java.util.Set;

import runtime.Intrinsics;

public final class SyncResult {
   public final Set<String> namesOfFilesToUpload;
   public final List<Uri> idsOfFilesToRemove;

   /**
    * The set and list are stored as given, not copied, so later changes by the caller show in this
    * result.
    */
   public SyncResult(Set<String> namesOfFilesToUpload, List<? extends Uri> idsOfFilesToRemove) {
      this.namesOfFilesToUpload = namesOfFilesToUpload;
      this.idsOfFilesToRemove = (List<Uri>)idsOfFilesToRemove;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncResult)) {
         return false;
      } else {
         SyncResult result = (SyncResult)other;
         if (!Intrinsics.areEqual(this.namesOfFilesToUpload, result.namesOfFilesToUpload)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.idsOfFilesToRemove, result.idsOfFilesToRemove);
         }
      }
   }

   @Override
   public int hashCode() {
      // Both fields must be non-null here; for example a set hash of 2 and a list hash of 5 give 2
      // * 31 + 5 = 67.
      int hash = this.namesOfFilesToUpload.hashCode();
      return hash * 31 + this.idsOfFilesToRemove.hashCode();
   }

   @Override
   public String toString() {
      return androidx.fragment.app.r0_2.h(androidx.activity.f_2.g("SyncResult(namesOfFilesToUpload=")
            .append(this.namesOfFilesToUpload).append(", idsOfFilesToRemove="), this.idsOfFilesToRemove, ')');
   }
}
