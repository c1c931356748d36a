// Stands in for Navigation's ActionOnlyNavDirections under a made-up name: an action id without
// arguments.
package nav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionIdDirections implements NavDirections {
    public final int actionId;

    public ActionIdDirections(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
