package taps;

import android.view.View;

import net.valnetra.buildo.ui.scope.settings_global.sync.IxreLixFragment;

/**
 * Click handler of the sync screen. Kind 6 is the export button: it builds and uploads the XLSX
 * reports of all constructions now.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((IxreLixFragment) target).settingsViewModel.exportXlsx();
    }
}
