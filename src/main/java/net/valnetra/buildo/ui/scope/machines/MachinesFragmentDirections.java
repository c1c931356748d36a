package net.valnetra.buildo.ui.scope.machines;

import app.core.AppDirections;

/**
 * Navigation from the machines list.
 */
public class MachinesFragmentDirections {
    private MachinesFragmentDirections() {
    }

    /**
     * Opens the machine dialog; without a machine argument it creates a new machine.
     */
    public static AppDirections.ShowEditMachineAction showEditMachine() {
        return new AppDirections.ShowEditMachineAction();
    }

    /**
     * The add button's step: the machine dialog for a new machine.
     */
    public static AppDirections.ShowEditMachineAction builder() {
        return showEditMachine();
    }
}
