/*
 * Turns an item position into the item itself, the counterpart of CheckedPredicate in a
 * filter-then-map chain. Kind 0 indexes the constructions array from the dialog arguments; any
 * other kind indexes a List of WorkerEntity.
 */
package app.dialog;

import java.util.function.IntFunction;

import java.util.List;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

public final class IndexMapper implements IntFunction {

    public final Object source;
    public final int kind;

    public IndexMapper(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object apply(int value) {
        switch (kind) {
            case 0:
                return ((SelectConstructionsDialogFragmentArgs) source).getConstructions()[value];
            default:
                return ((List<WorkerEntity>) source).get(value);
        }
    }
}
