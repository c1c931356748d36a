// Stands in for an Rx activity-result library's request: the intent to start and its request code.
package tf;

import android.content.Intent;

public final class ActivityResult {
    public final Intent intent;
    public final int requestCode;

    public ActivityResult(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
