/*
 * Listener that forwards the sync toggle's checked state to the fragment's settings view model. It
 * also fires when the button is checked from code, so setting the state programmatically reaches
 * the view model too.
 */
package ixrelix;

import android.widget.CompoundButton;

import net.valnetra.buildo.ui.scope.settings_global.sync.IxreLixFragment;

public final class SyncToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final IxreLixFragment syncFragment;

    public SyncToggleListener(IxreLixFragment syncFragment) {
        this.syncFragment = syncFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Checking the toggle calls enableSync; unchecking calls disableSync.
        if (checked) {
            this.syncFragment.settingsViewModel.enableSync();
        }
        else {
            this.syncFragment.settingsViewModel.disableSync();
        }
    }

}
