package handlers;

import androidx.lifecycle.Observer;

import ixrelix.SyncToggleListener;

import net.valnetra.buildo.databinding.FragmentIxreLixBinding;
import net.valnetra.buildo.ui.scope.settings_global.sync.IxreLixFragment;

/**
 * Observer of the sync screen. Kind 10 shows the XLSX sync switch state on the check box; the
 * toggle listener is detached while the box is set, so showing the stored state does not enable
 * or disable the sync again.
 */
public final class StateObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public StateObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        IxreLixFragment fragment = (IxreLixFragment) target;
        boolean enabled = (Boolean) value;
        FragmentIxreLixBinding binding = (FragmentIxreLixBinding) fragment.binding;
        binding.sectionIxreLixSettings.checkboxSynchronizationEnabled.setOnCheckedChangeListener(null);
        binding.sectionIxreLixSettings.checkboxSynchronizationEnabled.setChecked(enabled);
        binding.sectionIxreLixSettings.checkboxSynchronizationEnabled
                .setOnCheckedChangeListener(new SyncToggleListener(fragment));
    }
}
