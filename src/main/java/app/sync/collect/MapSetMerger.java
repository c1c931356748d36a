/*
 * Merges one partial collection into another: kind 0 copies all entries of a source HashMap into
 * the target, and any other kind adds all elements of a source HashSet; only the target changes.
 */
package app.sync.collect;

import java.util.function.BiConsumer;

import java.util.HashMap;
import java.util.HashSet;

public final class MapSetMerger implements BiConsumer {
   public static final MapSetMerger MERGE_MAPS;
   public static final MapSetMerger MERGE_SETS;
   // 0 merges maps, anything else merges sets
   public final int kind;

   static {
      MERGE_MAPS = new MapSetMerger(0);
      MERGE_SETS = new MapSetMerger(1);
   }

   public MapSetMerger(int kind) {
      this.kind = kind;
   }

   @Override
   public final void accept(Object target, Object source) {
      switch (this.kind) {
         case 0:
            ((HashMap)target).putAll((HashMap)source);
            return;
         default:
            ((HashSet)target).addAll((HashSet)source);
            return;
      }
   }

   @Override
   public BiConsumer andThen(BiConsumer after) {
      // Both kinds use the interface's default composition.
      switch (this.kind) {
         case 0:
            return BiConsumer.super.andThen(after);
         default:
            return BiConsumer.super.andThen(after);
      }
   }
}
