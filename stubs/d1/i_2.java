// Stands in for Navigation's NavController under its obfuscated name: wraps the real controller
// (one wrapper per controller). a is the context, b the activity, c_4 the graph, f whether a deep
// link was handled, q the destination listeners; b() adds a listener, e() finds a destination from
// a node, f() getBackStackEntry, g() getCurrentDestination, h() the destinations on the back stack,
// i() getGraph, k() getPreviousBackStackEntry, m()/o() navigate, p() popBackStack.
// b_2 is NavController.OnDestinationChangedListener.
package d1;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class i_2 {
    static final Map<NavController, WeakReference<i_2>> WRAPPERS = new WeakHashMap<>();

    public final NavController controller;
    public final Context a;
    public final Activity b;
    /**
     * This stays null until the first destination-change callback fills it, whereas the library
     * controller holds its graph as soon as setGraph runs.
     */
    public s_2 c_4;
    /**
     * Nothing in this stub ever sets this flag, unlike the library controller, which records
     * whether a deep link was handled.
     */
    public boolean f;
    public final CopyOnWriteArrayList<b_2> q = new CopyOnWriteArrayList<>();

    i_2(NavController controller, Context context) {
        this.controller = controller;
        this.a = context;
        Activity activity = null;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        this.b = activity;
        controller.addOnDestinationChangedListener((navController, destination, arguments) -> {
            c_4 = new s_2(navController.getGraph());
            for (b_2 listener : q) {
                listener.a(this, p.wrap(destination), arguments);
            }
        });
    }

    public static synchronized i_2 of(NavController controller, Context context) {
        WeakReference<i_2> reference = WRAPPERS.get(controller);
        i_2 wrapper = reference == null ? null : reference.get();
        if (wrapper == null) {
            wrapper = new i_2(controller, context);
            WRAPPERS.put(controller, new WeakReference<>(wrapper));
        }
        return wrapper;
    }

    public void b(b_2 listener) {
        q.add(listener);
        NavBackStackEntry current = controller.getCurrentBackStackEntry();
        if (current != null) {
            listener.a(this, p.wrap(current.getDestination()), current.getArguments());
        }
    }

    public p e(p node, int destinationId) {
        if (node.v == destinationId) {
            return node;
        }
        s_2 graph = node instanceof s_2 ? (s_2) node : node.p;
        return p.wrap(graph.graph.findNode(destinationId));
    }

    public f_2 f(int destinationId) {
        return new f_2(controller.getBackStackEntry(destinationId));
    }

    public p g() {
        return p.wrap(controller.getCurrentDestination());
    }

    public int h() {
        int count = 0;
        for (NavBackStackEntry entry : controller.getBackStack()) {
            if (!(entry.getDestination() instanceof NavGraph)) {
                count++;
            }
        }
        return count;
    }

    public s_2 i() {
        return new s_2(controller.getGraph());
    }

    public f_2 k() {
        NavBackStackEntry entry = controller.getPreviousBackStackEntry();
        return entry == null ? null : new f_2(entry);
    }

    public void m(int resId, Bundle args, NavOptions navOptions) {
        controller.navigate(resId, args, navOptions);
    }

    public void o(q_2 directions) {
        controller.navigate(directions);
    }

    public boolean p() {
        return controller.popBackStack();
    }

    public interface b_2 {
        void a(i_2 controller, p destination, Bundle arguments);
    }
}
