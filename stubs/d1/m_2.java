// Stands in for Navigation's NavDeepLinkBuilder under its obfuscated name: b is the intent, c the
// graph, d the destinations, e the global arguments; c() is setDestination with its defaults,
// d() verifyAllDestinations, a() createTaskStackBuilder (whose e() is startActivities);
// a_2 is its DeepLinkDestination.
package d1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    public final Context a;
    public final Intent b;
    public s_2 c;
    public final List<a_2> d = new ArrayList<>();
    /**
     * Nothing here reads or writes these global arguments, unlike the library builder, which puts
     * them into the intent's extras.
     */
    public Bundle e;

    public m_2(Context context) {
        this.a = context;
        Intent intent = context instanceof Activity
                ? new Intent(context, context.getClass())
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent();
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.b = intent;
    }

    public static m_2 c(m_2 builder, int destinationId, Bundle args, int defaults) {
        if ((defaults & 2) != 0) {
            args = null;
        }
        builder.d.clear();
        builder.d.add(new a_2(destinationId, args));
        if (builder.c != null) {
            builder.d();
        }
        return builder;
    }

    public void d() {
        for (a_2 destination : d) {
            if (find(destination.a) == null) {
                throw new IllegalArgumentException("Navigation destination "
                        + displayName(destination.a)
                        + " cannot be found in the navigation graph " + c.graph);
            }
        }
    }

    public b_3 a() {
        if (c == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link");
        }
        if (d.isEmpty()) {
            throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link");
        }
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<Bundle> args = new ArrayList<>();
        for (a_2 destination : d) {
            NavDestination node = find(destination.a);
            if (node == null) {
                throw new IllegalArgumentException("Navigation destination "
                        + displayName(destination.a)
                        + " cannot be found in the navigation graph " + c.graph);
            }
            // The ids from the root graph down to the node, skipping a graph's start destination.
            ArrayDeque<NavDestination> hierarchy = new ArrayDeque<>();
            // The library's walk also stops at a destination found in the previous destination's
            // parent graph; this one always climbs to the root graph.
            NavDestination current = node;
            do {
                NavGraph parent = current.getParent();
                if (parent == null || parent.getStartDestination() != current.getId()) {
                    hierarchy.addFirst(current);
                }
                current = parent;
            } while (current != null);
            for (NavDestination item : hierarchy) {
                ids.add(item.getId());
                args.add(destination.b);
            }
        }
        int[] idArray = new int[ids.size()];
        for (int i = 0; i < idArray.length; i++) {
            idArray[i] = ids.get(i);
        }
        b.putExtra("android-support-nav:controller:deepLinkIds", idArray);
        b.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", args);
        TaskStackBuilder stack = TaskStackBuilder.create(a).addNextIntentWithParentStack(new Intent(b));
        for (int i = 0; i < stack.getIntentCount(); i++) {
            Intent intent = stack.editIntentAt(i);
            if (intent != null) {
                intent.putExtra("android-support-nav:controller:deepLinkIntent", b);
            }
        }
        return new b_3(stack);
    }

    String displayName(int id) {
        if (id <= 0x00FFFFFF) {
            return Integer.toString(id);
        }
        try {
            return a.getResources().getResourceName(id);
        } catch (android.content.res.Resources.NotFoundException e) {
            return Integer.toString(id);
        }
    }

    NavDestination find(int destinationId) {
        ArrayDeque<NavDestination> queue = new ArrayDeque<>();
        queue.add(c.graph);
        while (!queue.isEmpty()) {
            NavDestination node = queue.removeFirst();
            if (node.getId() == destinationId) {
                return node;
            }
            if (node instanceof NavGraph) {
                for (NavDestination child : (NavGraph) node) {
                    queue.add(child);
                }
            }
        }
        return null;
    }

    public static final class a_2 {
        public final int a;
        public final Bundle b;

        public a_2(int destinationId, Bundle arguments) {
            this.a = destinationId;
            this.b = arguments;
        }
    }

    /** The built task stack; e() starts it. */
    public static final class b_3 {
        public final TaskStackBuilder stack;

        public b_3(TaskStackBuilder stack) {
            this.stack = stack;
        }

        public void e() {
            stack.startActivities();
        }
    }
}
