/*
 * Filter predicate that returns true for every element not equal to the stored value, so filtering
 * with it drops only the matches. A null element throws NullPointerException because equals is
 * called on it. An element of the wrong class throws ClassCastException.
 */
package recordedit;

import java.util.function.Predicate;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;

public final class NotEqualsPredicate implements Predicate {
    public final int type;
    public final Object value;

    public NotEqualsPredicate(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    // Type 0 compares descriptions, other types compare materials.
    @Override
    public boolean test(Object e) {
        boolean equals;
        switch (type) {
            case 0:
                equals = ((Description) e).equals((Description) value);
                break;
            default:
                equals = ((Material) e).equals((Material) value);
                break;
        }
        return !equals;
    }
}
