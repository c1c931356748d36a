// Stands in for the Rx activity-result library's starter (activityresult.RxActivityStarter) under
// the name the backup screens use: a(intent) (its obfuscated name) and export(intent) are
// startForResult, the document picked or created for a backup, given once.
package app.backup;

import android.content.Context;
import android.content.Intent;

import activityresult.RxActivityStarter;

import p8.p;

import tf.ActivityResultData;

public class BackupRepository extends RxActivityStarter {

    public BackupRepository(Context context) {
        super(context);
    }

    public p<ActivityResultData> a(Intent intent) {
        return startForResult(intent);
    }

    public p<ActivityResultData> export(Intent intent) {
        return startForResult(intent);
    }
}
