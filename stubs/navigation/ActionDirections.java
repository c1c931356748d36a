// Stands in for Navigation's ActionOnlyNavDirections under a made-up name: an action id with no
// arguments.
package navigation;

import android.os.Bundle;

import d1.q_2;

public final class ActionDirections implements q_2 {
    public final int actionId;

    public ActionDirections(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public Bundle a() {
        return new Bundle();
    }

    @Override
    public int b() {
        return actionId;
    }
}
