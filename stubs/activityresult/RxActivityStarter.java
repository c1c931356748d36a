// Stands in for an Rx activity-result library's starter: startForResult(intent) starts the intent
// through tf.ActivityHolder and gives its result once.
package activityresult;

import android.content.Context;
import android.content.Intent;

import io.reactivex.rxjava3.core.Single;

import p8.p;
import tf.ActivityHolder;
import tf.ActivityResultData;

public class RxActivityStarter {
    public final Context context;

    public RxActivityStarter(Context context) {
        this.context = context;
    }

    public p<ActivityResultData> startForResult(Intent intent) {
        return p.of(Single.create(emitter -> ActivityHolder.start(context, intent, emitter)));
    }
}
