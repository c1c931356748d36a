package lambdas;

import android.content.Intent;
import android.net.Uri;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import model.WorkerList;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

import tf.ActivityResultData;

/**
 * Stateless callbacks of the click listeners, one instance each.
 * RESULT_URI_MAPPER (a Function, for a flatMap): a picker's result to the Uri it picked. A result
 * without one (the pick was cancelled) gives a Single that never emits, so nothing changes.
 * ATTENDANCE_ZIPPER (a BiFunction): all workers and a construction's WorkerList to the workers not
 * on that construction yet, in the order of the first list.
 */
public final class CommonLambdas implements Function<ActivityResultData, SingleSource<Uri>>,
        BiFunction<List<WorkerEntity>, WorkerList, List<WorkerEntity>> {
    public static final CommonLambdas RESULT_URI_MAPPER = new CommonLambdas();
    public static final CommonLambdas ATTENDANCE_ZIPPER = new CommonLambdas();

    private CommonLambdas() {
    }

    @Override
    public SingleSource<Uri> apply(ActivityResultData result) {
        Intent intent = result.intent;
        Uri uri = intent != null ? intent.getData() : null;
        return uri != null ? Single.just(uri) : Single.never();
    }

    @Override
    public List<WorkerEntity> apply(List<WorkerEntity> workers, WorkerList construction) {
        Set<Long> assigned = new HashSet<>();
        for (WorkerEntity worker : construction.workers) {
            assigned.add(worker.getWorkerId());
        }
        List<WorkerEntity> left = new ArrayList<>();
        for (WorkerEntity worker : workers) {
            if (!assigned.contains(worker.getWorkerId())) {
                left.add(worker);
            }
        }
        return left;
    }
}
