/*
 * Injection entry point that HiltFragmentBase.inject() calls for ConstructionOptionsFragment.
 */
package app.construction;

public interface ConstructionOptionsComponent {

    void injectInto(ConstructionOptionsFragment fragment);
}
