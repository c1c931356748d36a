/*
 * Declares one method that returns an int container id chosen by the implementer.
 */
package net.valnetra.buildo.ui.common;

public interface ContainerIdProvider {
    int getContainerId();
}
