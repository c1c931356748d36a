package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

/**
 * Lets WorkManager build the app's workers together with what they need: the object graph
 * registers one creator per worker class name. A class without a creator is left to WorkManager's
 * default factory.
 */
public class AppWorkerFactory extends WorkerFactory {

    public interface Creator {
        ListenableWorker create(Context appContext, WorkerParameters params);
    }

    public final Map<String, Creator> creators;

    public AppWorkerFactory(Map<String, Creator> creators) {
        this.creators = creators;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters params) {
        Creator creator = creators.get(workerClassName);
        return creator == null ? null : creator.create(appContext, params);
    }
}
