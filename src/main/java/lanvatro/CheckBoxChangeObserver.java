/*
 * A Callback that acts on one CheckBox, with kind choosing the action. Kind 0 flips the box's
 * checked state directly; any other kind calls performClick on it. Both branches cast the argument
 * to cf.CompanyModel, so a value of any other type throws ClassCastException.
 */
package lanvatro;

import android.widget.CheckBox;

import function.Callback;

import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsFragment;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;

public final class CheckBoxChangeObserver implements Callback {

    public final CheckBox checkBox;
    public final int kind;

    public CheckBoxChangeObserver(CheckBox checkBox, int kind) {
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
                checkBox.setChecked(!checkBox.isChecked());
                return;
            default: 
                CheckBox checkBox2 = this.checkBox;
                cf.CompanyModel settingsEvent = (cf.CompanyModel) obj;
                int settingsValue = SettingsFragment.DEFAULT_INT;
                // performClick runs the box's normal click handling, which for a CheckBox both
                // toggles it and fires any registered click listener.
                checkBox2.performClick();
                return;
        }
    }
}
