/*
 * Injection entry point that HiltFragment casts its component to, in order to fill in a
 * MachinesFragment.
 */
package machines;

import net.valnetra.buildo.ui.scope.machines.MachinesFragment;

public interface MachinesInjector {
    void inject(MachinesFragment fragment);
}
