// Stands in for Navigation UI's NavigationUI under its obfuscated name, with its two package-private
// helpers (not reachable from here, so done again on the d1.p destination wrapper): l() is
// matchDestination (the destination or one of its parents has the id), m() is matchDestinations
// (the destination or one of its parents is in the set).
package i6;

import d1.p;

import java.util.Set;

public final class a_2 {
    private a_2() {
    }

    public static boolean l(p destination, int destId) {
        p current = destination;
        while (current.v != destId && current.p != null) {
            current = current.p;
        }
        return current.v == destId;
    }

    public static boolean m(p destination, Set<Integer> destinationIds) {
        p current = destination;
        do {
            if (destinationIds.contains(current.v)) {
                return true;
            }
            current = current.p;
        } while (current != null);
        return false;
    }
}
