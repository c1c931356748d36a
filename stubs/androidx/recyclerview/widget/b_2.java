// Stands in for AndroidX RecyclerView's AdapterListUpdateCallback under its obfuscated name.
package androidx.recyclerview.widget;

public final class b_2 implements ListUpdateCallback {
    private final AdapterListUpdateCallback delegate;

    public b_2(RecyclerView.Adapter adapter) {
        delegate = new AdapterListUpdateCallback(adapter);
    }

    @Override
    public void onInserted(int position, int count) {
        delegate.onInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        delegate.onRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        delegate.onMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        delegate.onChanged(position, count, payload);
    }
}
