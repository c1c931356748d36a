/*
 * Accumulator that files each RemotePhoto into a HashMap keyed by its localFileName; a later photo
 * with the same name replaces the earlier one.
 */
package app.sync.collect;

import java.util.function.BiConsumer;

import java.util.HashMap;

import photo.RemotePhoto;

public final class EntryPutter implements BiConsumer {
   public static final EntryPutter INSTANCE = new EntryPutter();

   @Override
   public final void accept(Object map, Object photo) {
      HashMap photosByName = (HashMap)map;
      RemotePhoto remotePhoto = (RemotePhoto)photo;
      photosByName.put(remotePhoto.localFileName, remotePhoto);
   }
}
