package dispatch;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import app.construction2.ConstructionEntity;

import construction.ConstructionItem;
import construction.ListItem;
import construction.list.ConstructionDiffCallback;
import construction.list.ConstructionListAdapter;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;
import net.valnetra.buildo.ui.scope.debug.DebugViewModel;

/**
 * Observers and consumers of several screens, picked by kind:
 * 17: the construction list's constructions, rebuilt into rows and diffed into the adapter;
 * 19: a debug log message, shown as a toast on the debug screen;
 * 20: an entitlement change, written to the debug log stream;
 * 21: an error message of the file explorer, shown as a toast (null shows nothing).
 */
public final class CallbackDispatcher implements Observer, Consumer {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 17:
                showConstructions((ConstructionListFragment) target, (List<ConstructionEntity>) value);
                return;
            default:
                showToast((Fragment) target, (String) value);
        }
    }

    @Override
    public final void accept(Object value) {
        if (kind == 20) {
            ((DebugViewModel) target).logMessages.onNext("Entitlement: " + value);
        } else {
            showToast((Fragment) target, (String) value);
        }
    }

    /**
     * Rows: the active label, the add button, then the constructions in their order; the finished
     * label goes where the rows change from active to finished.
     */
    public static void showConstructions(ConstructionListFragment fragment, List<ConstructionEntity> constructions) {
        ConstructionListAdapter adapter = fragment.adapter;
        List<ListItem> items = new ArrayList<>();
        items.add(adapter.addButtonItem);
        items.add(adapter.itemBuilder);
        boolean previous = true;
        for (ConstructionEntity construction : constructions) {
            boolean current = s.g_2.c(1, construction.constructionState);
            if (previous != current) {
                items.add(adapter.stateLabelItem);
            }
            items.add(new ConstructionItem(fragment, construction));
            previous = current;
        }
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ConstructionDiffCallback(adapter.items, items));
        adapter.items = items;
        diff.dispatchUpdatesTo(adapter);
    }

    public static void showToast(Fragment fragment, String message) {
        if (message != null && fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
