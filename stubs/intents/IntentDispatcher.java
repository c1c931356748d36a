// Stands in for the Rx activity-result library's request dispatcher (the one tf.ActivityHolder
// serves): requests carries each request to the attached activity, which starts it for a result;
// it is null while no activity is attached.
package intents;

import tf.ActivityResult;

public class IntentDispatcher {
    public m9.c_2<ActivityResult> requests;
}
