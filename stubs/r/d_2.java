// Stands in for AndroidX's LongSparseArray under its obfuscated name: f is get, k put, i isEmpty,
// m size, j keyAt, n valueAt.
package r;

import androidx.collection.LongSparseArray;

public class d_2<E> extends LongSparseArray<E> {
    public d_2(int initialCapacity) {
        super(initialCapacity);
    }

    public E f(long key) {
        return get(key);
    }

    public void k(long key, E value) {
        put(key, value);
    }

    public boolean i() {
        return isEmpty();
    }

    public int m() {
        return size();
    }

    public long j(int index) {
        return keyAt(index);
    }

    public E n(int index) {
        return valueAt(index);
    }
}
