// Stands in for the shrinker's enum-unboxing helper under a second obfuscated name: c(receiver,
// other) is receiver.equals(other) of two unboxed enums, the same as solver.BitFlags.matches.
package s;

import solver.BitFlags;

public final class g_2 {
    private g_2() {
    }

    public static boolean c(int receiver, int other) {
        return BitFlags.matches(receiver, other);
    }
}
