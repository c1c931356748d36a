// Stands in for an Rx activity-result library's invisible activity: it starts the pending request
// for a result under CODE and hands the answer to the waiting subscriber, then finishes.
// (Needs an <activity android:name="tf.ActivityHolder"/> entry in the manifest.)
package tf;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import io.reactivex.rxjava3.core.SingleEmitter;

public class ActivityHolder extends ComponentActivity {
    public static final int CODE = 1;

    static ActivityResult pendingRequest;
    static SingleEmitter<ActivityResultData> pendingEmitter;

    public static void start(android.content.Context context, Intent intent, SingleEmitter<ActivityResultData> emitter) {
        pendingRequest = new ActivityResult(intent, CODE);
        pendingEmitter = emitter;
        context.startActivity(new Intent(context, ActivityHolder.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null && pendingRequest != null) {
            startActivityForResult(pendingRequest.intent, pendingRequest.requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SingleEmitter<ActivityResultData> emitter = pendingEmitter;
        pendingRequest = null;
        pendingEmitter = null;
        if (emitter != null) {
            emitter.onSuccess(new ActivityResultData(resultCode, data));
        }
        finish();
    }
}
