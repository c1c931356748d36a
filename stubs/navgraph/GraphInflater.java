// Stands in for Navigation's NavInflater under a made-up name: inflate() reads a navigation graph
// resource with the given navigator provider.
package navgraph;

import android.content.Context;

import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;

public final class GraphInflater {
    public final NavInflater inflater;

    public GraphInflater(Context context, NavigatorProvider provider) {
        this.inflater = new NavInflater(context, provider);
    }

    public NavGraph inflate(int graphResId) {
        return inflater.inflate(graphResId);
    }
}
