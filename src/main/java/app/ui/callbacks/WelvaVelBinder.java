package app.ui.callbacks;

import net.valnetra.buildo.ui.scope.settings_global.WelvaVelFragment;

/**
 * Single-method hook that receives a WelvaVelFragment to bind against.
 */
public interface WelvaVelBinder
{
    void bind(WelvaVelFragment fragment);
}
