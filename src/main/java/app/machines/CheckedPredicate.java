/*
 * Tests an index against a held boolean array, so writes to that array after construction change
 * later results.
 */
package app.machines;

import java.util.function.IntPredicate;

public final class CheckedPredicate implements IntPredicate {
    public final boolean[] checked;

    public CheckedPredicate(boolean[] checked) {
        this.checked = checked;
    }

    @Override
    public final boolean test(int i) {
        return checked[i];
    }
}
