/*
 * Same dispatch as a change observer: kind 0 inverts the CheckBox's checked state, and every other
 * kind calls performClick on it. The incoming value must be a cf.CompanyModel or null, because
 * both branches cast it.
 */
package lanvatro;

import android.widget.CheckBox;

import function.Callback;

import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsFragment;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;

public final class CheckBoxClickObserver implements Callback {

    public final CheckBox checkBox;
    public final int kind;

    public CheckBoxClickObserver(CheckBox checkBox, int kind) {
        this.kind = kind;
        this.checkBox = checkBox;
    }

    @Override
    public final void call(Object obj) {
        switch (kind) {
            case 0: 
                CheckBox checkBox = this.checkBox;
                cf.CompanyModel event = (cf.CompanyModel) obj;
                int flag = PickConstructionEmailsFragment.DEFAULT_FLAG;
                // Setting the inverse of the current state means two calls in a row leave the box
                // as it started.
                checkBox.setChecked(!checkBox.isChecked());
                return;
            default: 
                CheckBox checkBox2 = this.checkBox;
                cf.CompanyModel settingsEvent = (cf.CompanyModel) obj;
                int settingsValue = SettingsFragment.DEFAULT_INT;
                checkBox2.performClick();
                return;
        }
    }
}
