// Stands in for Navigation's NavGraph under its obfuscated name: z is the start destination id,
// l() matchDeepLink (the library keeps it package-private, so it is reached reflectively), w() the
// start destination found by walking nested graphs.
package d1;

import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.lang.reflect.Method;

public class s_2 extends p {
    public final NavGraph graph;
    public final int z;

    public s_2(NavGraph graph) {
        super(graph);
        this.graph = graph;
        this.z = graph.getStartDestination();
    }

    public static p w(s_2 graph) {
        NavDestination start = graph.graph.findNode(graph.z);
        while (start instanceof NavGraph) {
            NavGraph nested = (NavGraph) start;
            start = nested.findNode(nested.getStartDestination());
        }
        return d1.p.wrap(start);
    }

    public p.a_2 l(n_2 request) {
        try {
            Method match = NavGraph.class.getDeclaredMethod("matchDeepLink", NavDeepLinkRequest.class);
            match.setAccessible(true);
            Object result = match.invoke(graph, request.request);
            if (result == null) {
                return null;
            }
            Method destination = result.getClass().getDeclaredMethod("getDestination");
            Method args = result.getClass().getDeclaredMethod("getMatchingArgs");
            destination.setAccessible(true);
            args.setAccessible(true);
            return new p.a_2(d1.p.wrap((NavDestination) destination.invoke(result)), (android.os.Bundle) args.invoke(result));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
