package mapper;

import net.valnetra.buildo.ui.common.dialog.ConstructionData;

/**
 * Turns constructions into what a list shows of them.
 */
public final class ConstructionMapper {
    private ConstructionMapper() {
    }

    public static String toName(ConstructionData construction) {
        return construction.getName();
    }
}
