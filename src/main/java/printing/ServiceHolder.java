/*
 * Holds one Dependency, set in the constructor and never reassigned.
 */
package printing;

import injection.Dependency;

public class ServiceHolder {
    public final Dependency dependency;

    public ServiceHolder(Dependency dependency) {
        this.dependency = dependency;
    }
}
