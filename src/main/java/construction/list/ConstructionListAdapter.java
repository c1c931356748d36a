/*
 * Shows the construction list as a mix of construction rows, state labels and an add button, all
 * held as ListItem in `items`. Each item reports a ViewType; its id becomes the RecyclerView view
 * type, and its binding class decides which binding onCreateViewHolder inflates. Binding is left
 * to the items themselves through a shared BindingViewHolder, so the adapter holds no layout logic
 * of its own. diffTask and the fixed label and button items live alongside the list for code that
 * replaces it.
 */
package construction.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.p;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import construction.ActiveStateLabel;
import construction.AddConstructionItem;
import construction.FinishedStateLabel;
import construction.ListItem;
import export.ExportResult;
import io.reactivex.rxjava3.disposables.Disposable;
import net.valnetra.buildo.databinding.ItemAddConstructionBinding;
import net.valnetra.buildo.databinding.ItemConstructionBinding;
import net.valnetra.buildo.databinding.ItemConstructionStateBinding;
import recycling.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ConstructionListAdapter extends RecyclerView.Adapter {
    /**
     * Each constant links a view type id to the binding class inflated for it; ids 0, 1 and 2 are
     * the values the diff callback switches on.
     */
    public enum ViewType {
        VIEW_TYPE_CONSTRUCTION(0, ItemConstructionBinding.class),
        VIEW_TYPE_STATE_LABEL(1, ItemConstructionStateBinding.class),
        VIEW_TYPE_ADD_BUTTON(2, ItemAddConstructionBinding.class);

        ViewType(int id, Class<? extends ViewBinding> bindingClass) {
            this.viewTypeId = id;
            this.bindingClass = bindingClass;
        }

        public int viewTypeId;
        public Class<? extends ViewBinding> bindingClass;
    }

    public final AddConstructionItem itemBuilder;
    /**
     * Created once per adapter, so the same label instances can be placed in every new list.
     */
    public final ActiveStateLabel addButtonItem = new ActiveStateLabel();
    public final FinishedStateLabel stateLabelItem = new FinishedStateLabel();
    public ScopedViewModel listener;
    public List<ListItem> items = new ArrayList<>();
    public ExportResult clickListener;
    /** The diff of the latest list change while it is computed; a newer change disposes it. */
    public Disposable diffTask;

    public ConstructionListAdapter(ScopedViewModel scopedViewModel) {
        listener = scopedViewModel;
        // clickListener is read only when the button is clicked, so it may be set after
        // construction. If it is still null at that point, the click throws NullPointerException.
        // SecondaryClickListener reads this adapter back through the IndexedHandler.
        this.itemBuilder = new AddConstructionItem(new handlers.IndexedHandler(this, 0));
    }

    @Override
    public int getItemCount() {
        // A null list reads as empty, but getItemViewType and onBindViewHolder have no such guard.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getViewType().viewTypeId;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a BindingViewHolder.
        final BindingViewHolder<ViewBinding> bindingBindingViewHolder = (BindingViewHolder<ViewBinding>) holder;
        items.get(position).bind(bindingBindingViewHolder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any id other than 0 or 1 falls to the add button, so an unknown type still gets a
        // holder.
        final ViewType vType =
                (viewType == ViewType.VIEW_TYPE_CONSTRUCTION.viewTypeId) ? ViewType.VIEW_TYPE_CONSTRUCTION :
                (viewType == ViewType.VIEW_TYPE_STATE_LABEL.viewTypeId) ? ViewType.VIEW_TYPE_STATE_LABEL :
                ViewType.VIEW_TYPE_ADD_BUTTON;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The binding comes from the chosen type's bindingClass, given with the inflater and the
        // parent.
        ViewBinding binding = p.d(inflater, parent, vType.bindingClass);
        return new BindingViewHolder<>(binding);
    }
}
