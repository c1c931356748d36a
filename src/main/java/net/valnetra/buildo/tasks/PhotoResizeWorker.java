/*
 * A WorkManager worker whose doWork reports success at once without doing any work; @Keep stops
 * shrinking from removing the class.
 */
package net.valnetra.buildo.tasks;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

@Deprecated
@Keep
public class PhotoResizeWorker extends Worker {

    public PhotoResizeWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        return Result.success();
    }
}
