// Stands in for Navigation's NavDestination under its obfuscated name: wraps the real destination;
// v is its id, p its parent graph, c() addInDefaultArgs; a_2 is NavDestination.DeepLinkMatch.
package d1;

import android.os.Bundle;

import androidx.navigation.NavArgument;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.util.Map;

public class p {
    public final NavDestination destination;
    public final int v;
    public final s_2 p;

    public p(NavDestination destination) {
        this.destination = destination;
        this.v = destination.getId();
        NavGraph parent = destination.getParent();
        this.p = parent == null ? null : new s_2(parent);
    }

    public static p wrap(NavDestination destination) {
        if (destination == null) {
            return null;
        }
        return destination instanceof NavGraph ? new s_2((NavGraph) destination) : new p(destination);
    }

    public Bundle c(Bundle args) {
        Map<String, NavArgument> arguments = destination.getArguments();
        if (args == null && arguments.isEmpty()) {
            return null;
        }
        Bundle defaultArgs = new Bundle();
        for (Map.Entry<String, NavArgument> entry : arguments.entrySet()) {
            NavArgument argument = entry.getValue();
            if (argument.isDefaultValuePresent()) {
                ((androidx.navigation.NavType<Object>) argument.getType()).put(defaultArgs, entry.getKey(), argument.getDefaultValue());
            }
        }
        // Passed values are copied in without checks, unlike the library, which then verifies each
        // declared argument's type in the merged bundle and throws IllegalArgumentException on a
        // mismatch.
        if (args != null) {
            defaultArgs.putAll(args);
        }
        return defaultArgs;
    }

    public static final class a_2 {
        public final p o;
        public final Bundle p;

        public a_2(p destination, Bundle matchingArgs) {
            this.o = destination;
            this.p = matchingArgs;
        }
    }
}
