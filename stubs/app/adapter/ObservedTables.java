// Stands in for Room's InvalidationLiveDataContainer: the set of query live data that are active
// now, compared by identity.
package app.adapter;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class ObservedTables {
    public final Set<Object> activeLiveData = Collections.newSetFromMap(new IdentityHashMap<>());
}
