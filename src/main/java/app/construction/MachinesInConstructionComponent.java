/*
 * Injection entry point that HiltViewFragmentBase.inject() calls for
 * MachinesInConstructionFragment.
 */
package app.construction;

public interface MachinesInConstructionComponent {

    void injectInto(MachinesInConstructionFragment fragment);
}
