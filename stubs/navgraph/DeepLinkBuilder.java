// Stands in for Navigation's NavDeepLinkBuilder under a made-up name, with its fields open as its
// callers read them: graph (setGraph), fillInIntent() checks every destination against the graph,
// addDestination() is setDestination with its defaults (bit 2: no arguments), globalArgs the
// arguments, createTaskStackBuilder() puts the deep-link extras on the intent and stacks it with
// its parents. NavigatorStub is the library's permissive navigator provider, Destination its
// deep-link destination.
package navgraph;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.TaskStackBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

import compat.TaskStack;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class DeepLinkBuilder {
    public final Context context;
    public final Intent intent;
    public NavGraph graph;
    public final List<Destination> destinations = new ArrayList<>();
    /**
     * Setting globalArgs puts nothing on the intent, and createTaskStackBuilder never reads it,
     * unlike Navigation's setArguments, which also stores the bundle on the intent as its
     * deep-link extras.
     */
    public Bundle globalArgs;

    public DeepLinkBuilder(Context context) {
        this.context = context;
        Intent launch = context instanceof Activity
                ? new Intent(context, context.getClass())
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            launch = new Intent();
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.intent = launch;
    }

    public static DeepLinkBuilder addDestination(DeepLinkBuilder builder, int destinationId, Bundle args, int defaults) {
        if ((defaults & 2) != 0) {
            args = null;
        }
        builder.destinations.clear();
        builder.destinations.add(new Destination(destinationId, args));
        if (builder.graph != null) {
            builder.fillInIntent();
        }
        return builder;
    }

    /**
     * Only checks that each destination is in the graph, unlike Navigation's fillInIntent, which
     * also writes the deep-link ids onto the intent; here only createTaskStackBuilder writes them.
     */
    public void fillInIntent() {
        for (Destination destination : destinations) {
            if (find(destination.destinationId) == null) {
                throw new IllegalArgumentException("Navigation destination " + destination.destinationId
                        + " cannot be found in the navigation graph " + graph);
            }
        }
    }

    /**
     * Gives the program's TaskStack holding the edited intents, where Navigation returns the
     * TaskStackBuilder itself.
     */
    public TaskStack createTaskStackBuilder() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link");
        }
        if (destinations.isEmpty()) {
            throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link");
        }
        ArrayList<Integer> ids = new ArrayList<>();
        ArrayList<Bundle> args = new ArrayList<>();
        for (Destination destination : destinations) {
            NavDestination node = find(destination.destinationId);
            if (node == null) {
                throw new IllegalArgumentException("Navigation destination " + destination.destinationId
                        + " cannot be found in the navigation graph " + graph);
            }
            // The ids from the root graph down to the node, skipping a graph's start destination.
            ArrayDeque<NavDestination> hierarchy = new ArrayDeque<>();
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
                args.add(destination.arguments);
            }
        }
        int[] idArray = new int[ids.size()];
        for (int i = 0; i < idArray.length; i++) {
            idArray[i] = ids.get(i);
        }
        intent.putExtra("android-support-nav:controller:deepLinkIds", idArray);
        intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", args);
        TaskStackBuilder builder = TaskStackBuilder.create(context).addNextIntentWithParentStack(new Intent(intent));
        TaskStack stack = new TaskStack(context);
        for (int i = 0; i < builder.getIntentCount(); i++) {
            Intent stacked = builder.editIntentAt(i);
            if (stacked != null) {
                stacked.putExtra("android-support-nav:controller:deepLinkIntent", intent);
                stack.intents.add(stacked);
            }
        }
        return stack;
    }

    NavDestination find(int destinationId) {
        ArrayDeque<NavDestination> queue = new ArrayDeque<>();
        queue.add(graph);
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

    public static final class Destination {
        public final int destinationId;
        public final Bundle arguments;

        public Destination(int destinationId, Bundle arguments) {
            this.destinationId = destinationId;
            this.arguments = arguments;
        }
    }

    /** Gives any navigator name a navigator that only creates destinations, so a graph inflates. */
    public static final class NavigatorStub extends NavigatorProvider {
        final Navigator<NavDestination> destinationNavigator = new Navigator<NavDestination>() {
            @Override
            public NavDestination createDestination() {
                return new NavDestination("permissive");
            }

            @Override
            public NavDestination navigate(NavDestination destination, Bundle args, NavOptions navOptions,
                                           Navigator.Extras navigatorExtras) {
                throw new IllegalStateException("navigate is not supported");
            }

            @Override
            public boolean popBackStack() {
                throw new IllegalStateException("popBackStack is not supported");
            }
        };

        public NavigatorStub() {
            addNavigator(new NavGraphNavigator(this));
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Navigator<?>> T getNavigator(String name) {
            try {
                return super.getNavigator(name);
            } catch (IllegalStateException e) {
                return (T) destinationNavigator;
            }
        }
    }
}
