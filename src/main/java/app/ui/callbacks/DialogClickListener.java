/*
 * Handles button clicks for two dialogs, using kind to decide how target and value are cast and
 * which branch runs. For kind 0, it copies the per-day checkbox array back into the fragment's
 * NotificationSettings. Any other kind turns a worker menu choice into an edit navigation or a
 * delete confirmation dialog.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import java.time.DayOfWeek;

import java.util.Objects;

import app.core.AppDirections;
import app.welvavel.NotificationSettings;

import b5.AlertDialogBuilder;

import construction.list.ConfirmDialogListener;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.scope.settings_global.WelvaVelFragment;
import net.valnetra.buildo.ui.scope.workers.WorkersFragment;

/**
 * One click listener shared by two dialogs, with kind choosing the branch. Kind 0 expects a
 * WelvaVelFragment and a boolean[] of checked days. Any other kind expects a
 * WorkersFragment and the WorkerEntity the menu was opened for.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Set once at construction. Any value other than 0 selects the worker branch, so a mismatched
     * target fails with a ClassCastException in onClick.
     */
    public final int kind;

    public final Object target;
    public final Object value;

    public DialogClickListener(BaseFragment fragment, Object value, int kind) {
        this.kind = kind;

        this.target = fragment;
        this.value = value;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                final WelvaVelFragment fragment = (WelvaVelFragment) this.target;
                // This is the same array the day picker was built from. Slot 0 is Monday and slot
                // 6 is Sunday, which is DayOfWeek.getValue() minus one.
                final boolean[] checkedItems = (boolean[]) this.value;
                final NotificationSettings current = (NotificationSettings) fragment.viewModel.notificationSettings.d();
                for (final DayOfWeek day : DayOfWeek.values()) {
                    final boolean isChecked = checkedItems[day.getValue() - 1];
                    // The NotificationSettings instance is changed in place. That same object is
                    // handed to updateSettings on each of the seven iterations.
                    current.daysEnabled.put(day, isChecked);
                    fragment.viewModel.updateSettings(current);
                }
                break;
            }
            default: {
                final WorkersFragment fragment = (WorkersFragment) this.target;
                final WorkerEntity workerEntity = (WorkerEntity) value;
                final int defaultId = WorkersFragment.DEFAULT_ID;
                Objects.requireNonNull(fragment);
                // which is the position of the chosen item: 0 navigates to the edit screen for
                // this worker, 1 builds a confirmation dialog, and any other position does
                // nothing.
                switch (which) {
                    case 0:
                        fragment.observeAction(AppDirections.editWorker(workerEntity));
                        break;
                    case 1:
                        final AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext());
                        builder.a.d = workerEntity.getName();
                        builder.a.f = fragment.getString(R.string.dialog_delete_worker_confirmation_content);
                        // The ConfirmDialogListener with kind 2 gets the same fragment and worker,
                        // so whatever follows confirmation is left to that listener.
                        builder.g(R.string.common_delete, new ConfirmDialogListener(fragment, workerEntity, 2));
                        builder.f(R.string.common_cancel, null);
                        builder.b();
                        break;
                }
                break;
            }
        }
    }
}
