package prediction;

import android.view.View;
import android.widget.CheckBox;

import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;

/**
 * Click on the settings checkbox that offers to send a report by e-mail: the stored flag takes the
 * state the box shows after the click.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final Object target;
    public final CheckBox checkBox;
    public final int kind;

    public ToggleClickListener(Object target, CheckBox checkBox, int kind) {
        this.target = target;
        this.checkBox = checkBox;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SettingsFragment fragment = (SettingsFragment) target;
        fragment.viewModel.settings.showSendEmail.set(checkBox.isChecked());
    }
}
