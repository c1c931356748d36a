/*
 * Declares the single injection entry point for WorkersInConstructionFragment instances.
 */
package app.construction;

public interface WorkersInConstructionInjector {

    void inject(WorkersInConstructionFragment fragment);

}
