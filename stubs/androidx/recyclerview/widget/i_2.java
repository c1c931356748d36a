// Stands in for AndroidX RecyclerView's DiffUtil under its obfuscated name. b_2 is
// DiffUtil.Callback (e = getOldListSize, d = getNewListSize, b = areItemsTheSame,
// a = areContentsTheSame); d_2 is the diff result's a(callback) = dispatchUpdatesTo.
package androidx.recyclerview.widget;

public final class i_2 {
    private i_2() {
    }

    public abstract static class b_2 extends DiffUtil.Callback {
        public abstract int e();

        public abstract int d();

        public abstract boolean b(int oldPosition, int newPosition);

        public abstract boolean a(int oldPosition, int newPosition);

        @Override
        public int getOldListSize() {
            return e();
        }

        @Override
        public int getNewListSize() {
            return d();
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            return b(oldPosition, newPosition);
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            return a(oldPosition, newPosition);
        }
    }

    public interface d_2 {
        void a(ListUpdateCallback callback);
    }
}
