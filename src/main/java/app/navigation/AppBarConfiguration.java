/*
 * Carries the top-level destination id set and the drawer layout that NavigationClickHandler's
 * case 0 reads when it chooses how to handle an up click.
 */
package app.navigation;

import java.util.Set;

public final class AppBarConfiguration {
    public final Set<Integer> topLevelDestinationIds;
    public final r0.c_2 drawerLayout;

    public AppBarConfiguration(Set set, r0.c_2 drawerLayout, NavigationHook hook, x9.e marker) {
        this.topLevelDestinationIds = set;
        this.drawerLayout = drawerLayout;
    }

    public interface NavigationHook {
    }
}
