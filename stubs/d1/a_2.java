// Stands in for Navigation's ActionOnlyNavDirections under its obfuscated name: an action id with
// no arguments.
package d1;

import android.os.Bundle;

public final class a_2 implements q_2 {
    public final int actionId;

    public a_2(int actionId) {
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
