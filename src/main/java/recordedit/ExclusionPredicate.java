package recordedit;

import java.util.function.Predicate;

import java.util.Set;

import app.construction2.WorkerRecordAttendance;

/**
 * The type decides both how value and the tested object are cast and which test runs. A mismatched
 * pair throws ClassCastException.
 */
public final class ExclusionPredicate implements Predicate {
    public final int type;
    public final Object value;

    public ExclusionPredicate(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    // Types 0 and 1 reject one string; other types keep items whose id is in the set.
    @Override
    public boolean test(Object o) {
        switch (type) {
            case 0:
            case 1:
                return !((String) o).equals((String) value);
            default:
                return ((Set) value).contains(((WorkerRecordAttendance) o).workerId);
        }
    }
}
