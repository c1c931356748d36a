/*
 * Keeps a fixed-capacity stack of reusable objects in an array. release pushes onto the top and
 * pop takes the most recently released object, or null when the pool is empty.
 */
package app.util;

public class ObjectPool {
    public int size;
    public final Object items;

    public ObjectPool(int size, String items) {
        this.size = size;
        this.items = items;
    }

    public ObjectPool(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxPoolSize];
    }

    public Object pop() {
        int i = this.size;
        if (i <= 0) {
            return null;
        }
        int lastItemIndex = i - 1;
        Object instance = ((Object[]) this.items)[lastItemIndex];

        ((Object[]) this.items)[lastItemIndex] = null;
        this.size--;

        return instance;
    }

    /**
     * Rejects an object already pooled, compared by identity, with an IllegalStateException.
     * Otherwise it returns false when the pool is full.
     */
    public boolean release(Object instance) {
        boolean isInThePool = false;

        for (int i = 0; i < this.size; i++) {
            if (((Object[]) this.items)[i] == instance) {
                isInThePool = true;
                break;
            }
        }
        if (isInThePool) {
            throw new IllegalStateException("Already in the pool!");
        }

        if (this.size < ((Object[]) items).length) {
            ((Object[]) items)[this.size] = instance;
            this.size++;
            return true;
        } else {
            return false;
        }
    }
}
