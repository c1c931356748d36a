/*
 * Two-argument accumulator whose action is picked by kind: 0 files a RemotePhoto into a HashMap
 * under its remoteId, 1 and 2 copy one HashMap into another, and any other kind adds a
 * MachineEntity's machine id to a HashSet. Target and source must have the types that kind casts
 * to, or a ClassCastException follows.
 */
package app.sync.collect;

import java.util.function.BiConsumer;

import java.util.HashMap;
import java.util.HashSet;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

import photo.RemotePhoto;

public final class EntryCollector implements BiConsumer {
   public static final EntryCollector ENTRY_PUTTER;
   public static final EntryCollector MAP_MERGER;
   public static final EntryCollector MAP_MERGER_ALT;
   public static final EntryCollector MACHINE_ID_COLLECTOR;
   public final int kind;

   static {
      ENTRY_PUTTER = new EntryCollector(0);
      MAP_MERGER = new EntryCollector(1);
      MAP_MERGER_ALT = new EntryCollector(2);
      MACHINE_ID_COLLECTOR = new EntryCollector(3);
   }

   public EntryCollector(int kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object target, Object source) {
      switch (this.kind) {
         case 0: {
            HashMap photosById = (HashMap)target;
            RemotePhoto remotePhoto = (RemotePhoto)source;
            // A later photo with the same remoteId replaces the earlier one.
            photosById.put(remotePhoto.remoteId, remotePhoto);
            return;
         }
         case 1:
            ((HashMap)target).putAll((HashMap)source);
            return;
         case 2:
            ((HashMap)target).putAll((HashMap)source);
            return;
         default: {
            ((HashSet)target).add(((MachineEntity)source).getMachineId());
            return;
         }
      }
   }

   @Override
   public BiConsumer andThen(BiConsumer after) {
      // Every kind falls through to the interface's default composition.
      switch (this.kind) {
         case 0:
            return BiConsumer.super.andThen(after);
         case 1:
            return BiConsumer.super.andThen(after);
         case 2:
            return BiConsumer.super.andThen(after);
         default:
            return BiConsumer.super.andThen(after);
      }
   }
}
