/*
 * Declares one callback that acts on the i_2 instance its caller passes in.
 */
package net.valnetra.buildo.ui.common;

import d1.i_2;

public interface FragmentAction {
    void apply2(i_2 navController);
}
