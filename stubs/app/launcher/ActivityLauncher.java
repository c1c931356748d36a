// Stands in for the Rx activity-result starter (activityresult.RxActivityStarter) under another
// made-up name: launch(intent) is startForResult(intent), the intent's result given once.
package app.launcher;

import android.content.Context;
import android.content.Intent;

import activityresult.RxActivityStarter;
import p8.p;
import tf.ActivityResultData;

public class ActivityLauncher extends RxActivityStarter {
    public ActivityLauncher(Context context) {
        super(context);
    }

    public p<ActivityResultData> launch(Intent intent) {
        return startForResult(intent);
    }
}
