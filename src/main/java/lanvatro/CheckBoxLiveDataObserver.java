/*
 * Drives one CheckBox from two kinds of source. As a Callback it inverts the box's checked state
 * after casting the argument to cf.CompanyModel. As a LiveData Observer it sets the box to each
 * Boolean delivered.
 */
package lanvatro;

import android.widget.CheckBox;

import androidx.lifecycle.Observer;

import function.Callback;

import net.valnetra.buildo.ui.scope.records.pick_emails.PickConstructionEmailsFragment;

public final class CheckBoxLiveDataObserver implements Callback, Observer {

    public final CheckBox checkBox;

    public CheckBoxLiveDataObserver(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public final void call(Object obj) {
        CheckBox checkBox = this.checkBox;
        cf.CompanyModel event = (cf.CompanyModel) obj;
        int flag = PickConstructionEmailsFragment.DEFAULT_FLAG;
        checkBox.setChecked(!checkBox.isChecked());
    }

    @Override 
    public final void onChanged(Object obj) {
        // Unboxing means a null value throws NullPointerException, and a non-Boolean throws
        // ClassCastException.
        checkBox.setChecked((Boolean) obj);
    }
}
