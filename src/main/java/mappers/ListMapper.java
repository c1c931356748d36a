package mappers;

import io.reactivex.rxjava3.functions.Function;

import app.construction2.ConstructionEntity;

/**
 * Stateless callbacks of the records screens, one instance each.
 */
public final class ListMapper {

    /**
     * The construction an export is made for, to its name.
     */
    public static final Function<ConstructionEntity, String> EXPORT_CONSTRUCTION_MAPPER =
            construction -> construction.name;

    private ListMapper() {
    }
}
