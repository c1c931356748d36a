package handlers;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import java.util.HashSet;
import java.util.Set;

import dates.DateRange;

import model.MachineList;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

/**
 * Stateless callbacks of the records screens, one instance each.
 */
public final class RecordFunctions {

    /**
     * Joins the export inputs of RecordsTabsFragment.exportReport: the construction (mapped by
     * ListMapper.EXPORT_CONSTRUCTION_MAPPER) only has to exist; the result is the dates its
     * records span.
     */
    public static final BiFunction<String, DateRange, DateRange> EXPORT_DATA_ZIPPER =
            (constructionName, recordDates) -> recordDates;

    /**
     * The machines of a construction to the set of their ids.
     */
    public static final Function<MachineList, Set<Long>> MACHINE_TIME_LOGS_MAPPER = list -> {
        Set<Long> ids = new HashSet<>();
        for (MachineEntity machine : list.machines) {
            ids.add(machine.getMachineId());
        }
        return ids;
    };

    private RecordFunctions() {
    }
}
