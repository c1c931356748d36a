/*
 * Supplies fresh, empty hash collections: a kind of 0 yields a new HashMap and any other kind a
 * new HashSet, with one shared instance for each kind.
 */
package app.sync.collect;

import java.util.function.Supplier;

import java.util.HashMap;
import java.util.HashSet;

public final class CollectionFactory implements Supplier {
   public static final CollectionFactory MAP_FACTORY;
   public static final CollectionFactory SET_FACTORY;
   // 0 creates maps, anything else creates sets
   public final int kind;

   static {
      MAP_FACTORY = new CollectionFactory(0);
      SET_FACTORY = new CollectionFactory(1);
   }

   public CollectionFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      // A new collection is built on every call, so no two callers ever share one.
      switch (this.kind) {
         case 0:
            return new HashMap<>();
         default:
            return new HashSet<>();
      }
   }
}
