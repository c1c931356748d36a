package app.adapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

import model.WorkerList;

/**
 * The workers assigned to a construction as rows; a list never assigned gives no rows.
 */
public final class WorkerRowsMapper implements Function<WorkerList, List<Object>> {
    public static final WorkerRowsMapper INSTANCE = new WorkerRowsMapper();

    private WorkerRowsMapper() {
    }

    @Override
    public List<Object> apply(WorkerList list) {
        return list.workers == null ? new ArrayList<>() : new ArrayList<>(list.workers);
    }
}
