/*
 * Callback object for the sync screen. It serves as an RxJava consumer for the login result and as
 * a LiveData observer for the account e-mail shown in the login status section.
 */
package ixrelix;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import net.valnetra.buildo.databinding.FragmentIxreLixBinding;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.settings_global.sync.IxreLixFragment;

public final class SyncResultHandler implements Observer, io.reactivex.rxjava3.functions.Consumer {

    public final IxreLixFragment fragment;

    public SyncResultHandler(IxreLixFragment fragment) {
        this.fragment = fragment;
    }

    // Shows the login result and enables sync after a successful login
    @Override
    public void accept(final Object arg) {
        // Unboxing throws NullPointerException if a null result arrives.
        final Boolean result = (Boolean) arg;
        final String msg = (result ? "login success" : "login failed");
        if (result) {
            // On success, enableSync runs before exportXlsx; a failed login skips both and only
            // shows the message.
            this.fragment.settingsViewModel.enableSync();
            this.fragment.settingsViewModel.exportXlsx();
        }
        // requireContext throws if the fragment is not attached when the result arrives.
        Toast.makeText(this.fragment.requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    // Shows the logged-in account e-mail
    @Override
    public void onChanged(final Object arg) {
        ((BaseFragment<FragmentIxreLixBinding>) this.fragment).binding.sectionDriveLoginStatus.textEmail.setText((String) arg);
    }

}
