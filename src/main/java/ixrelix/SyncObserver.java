/*
 * LiveData observer for the sync settings screen, with two roles chosen by kind. Kind 0 receives a
 * LocalDateTime and either fills in or hides the last-synchronization text and icon. Any other
 * kind receives a SyncLogInViewModel.SyncError and may show a short toast. The fragment's binding
 * is cast to FragmentIxreLixBinding on every call, so the fragment must use that layout.
 */
package ixrelix;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import dates.DateFormatter;

import java.time.LocalDateTime;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.FragmentIxreLixBinding;
import net.valnetra.buildo.ui.scope.settings_global.sync.SyncLogInViewModel;
import net.valnetra.buildo.ui.scope.settings_global.sync.IxreLixFragment;

public final class SyncObserver implements Observer {

    public final IxreLixFragment fragment;
    /**
     * Fixed at construction and decides how onChanged casts its argument; a value of the wrong
     * type throws ClassCastException.
     */
    public final int kind;

    // kind 0 shows the last synchronization time, any other kind reports errors as toasts
    public SyncObserver(final IxreLixFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object arg) {
        switch (this.kind) {
            case 0:
                final LocalDateTime dateTime = (LocalDateTime) arg;
                // A value identical to LocalDateTime.MIN hides both the text and the sync icon
                // instead of showing a date.
                if (dateTime == LocalDateTime.MIN) {
                    ((FragmentIxreLixBinding) this.fragment.binding).sectionIxreLixSettings.textSynchronization.setVisibility(View.GONE);
                    ((FragmentIxreLixBinding) this.fragment.binding).sectionIxreLixSettings.imageSync.setVisibility(View.GONE);
                } else {
                    final String date = DateFormatter.formatDate(dateTime.toLocalDate());
                    final String time = DateFormatter.formatTime(dateTime.toLocalTime());
                    // The date fills the format string's first argument and the time its second,
                    // for example date then time, in that order.
                    final String lastSyncTimeText = String.format(this.fragment.getString(R.string.sync_settings_last_synchronization_time), date, time);
                    ((FragmentIxreLixBinding) this.fragment.binding).sectionIxreLixSettings.textSynchronization.setText(lastSyncTimeText);
                    ((FragmentIxreLixBinding) this.fragment.binding).sectionIxreLixSettings.textSynchronization.setVisibility(View.VISIBLE);
                    ((FragmentIxreLixBinding) this.fragment.binding).sectionIxreLixSettings.imageSync.setVisibility(View.VISIBLE);
                }
                break;
            default:
                final SyncLogInViewModel.SyncError error = (SyncLogInViewModel.SyncError) arg;
                // Only ordinals 1 and 2 show a toast; ordinal 0 and any higher ordinal are
                // ignored. These ordinals follow the enum's declaration order, so reordering
                // SyncError changes which message appears.
                final int ordinal = error.ordinal();
                if (ordinal == 1) {
                    Toast.makeText(this.fragment.getContext(), "network error", Toast.LENGTH_SHORT).show();
                } else if (ordinal == 2) {
                    Toast.makeText(this.fragment.getContext(), "server error", Toast.LENGTH_SHORT).show();
                }
        }
    }

}
