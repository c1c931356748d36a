package materialfilter;

import java.util.function.Predicate;

import net.valnetra.buildo.persistence.database.domain.entity.data.Material;

/**
 * Keeps every material but the given one (kind 1: the material being deleted).
 */
public final class MaterialFilter implements Predicate<Object> {
    public final Material material;
    public final int kind;

    public MaterialFilter(Material material, int kind) {
        this.material = material;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return !material.equals(item);
    }
}
