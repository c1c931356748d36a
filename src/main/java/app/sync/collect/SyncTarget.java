/*
 * Holds a File together with the RemotePhotoCacheDao stored as its policy, both fixed at
 * construction.
 */
package app.sync.collect;

import java.io.File;

import photocache.RemotePhotoCacheDao;

public class SyncTarget {
   public final File file;
   public final RemotePhotoCacheDao policy;

   public SyncTarget(File file, RemotePhotoCacheDao policy) {
      this.file = file;
      this.policy = policy;
   }
}
