package descriptions;

import java.util.function.Predicate;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;

/**
 * Keeps every description but the given one (kind 0: the description being deleted).
 */
public final class DescriptionFilter implements Predicate<Object> {
    public final Description description;
    public final int kind;

    public DescriptionFilter(Description description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return !description.equals(item);
    }
}
