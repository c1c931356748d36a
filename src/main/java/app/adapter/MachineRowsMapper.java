package app.adapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

import model.MachineList;

/**
 * The machines assigned to a construction as rows of the machines screen; a list never assigned
 * gives no rows.
 */
public final class MachineRowsMapper implements Function<MachineList, List<Object>> {
    public static final MachineRowsMapper INSTANCE = new MachineRowsMapper();

    private MachineRowsMapper() {
    }

    @Override
    public List<Object> apply(MachineList list) {
        return list.machines == null ? new ArrayList<>() : new ArrayList<>(list.machines);
    }
}
