package callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import io.reactivex.rxjava3.functions.Consumer;

import net.valnetra.buildo.databinding.FragmentFolderExplorerBinding;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionsViewModel;
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerFragment;
import net.valnetra.buildo.ui.scope.edit_construction.EditConstructionStepperFragment;
import net.valnetra.buildo.ui.widget.fragment_stepper.FragmentStepper;

/**
 * Callbacks of several screens, picked by kind:
 * 18: a finished purchase marks the construction list for a refresh on its next resume;
 * 20: the file explorer's loading flag shows or hides its progress bar (null counts as false);
 * 22: finishing the construction editor's last step leaves the editor.
 */
public final class EventCallback implements Consumer, Observer, FragmentStepper.OnFinishListener {
    public final Object target;
    public final int kind;

    public EventCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        ((ConstructionsViewModel) target).pendingRefresh = true;
    }

    @Override
    public final void onChanged(Object value) {
        FileExplorerFragment fragment = (FileExplorerFragment) target;
        boolean loading = Boolean.TRUE.equals(value);
        ((FragmentFolderExplorerBinding) fragment.binding).progressRefresh.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final void onFinish() {
        ((EditConstructionStepperFragment) target).getRouter().popBackStack();
    }
}
