// Stands in for RxJava's internal AppendOnlyLinkedArrayList under a made-up name: a chain of
// arrays of capacity slots, each linking to the next in its last slot; array is the first one.
package rxutil;

public class AppendOnlyBuffer<T> {
    private final int capacity;
    public final Object[] array;
    private Object[] tail;
    private int offset;

    public AppendOnlyBuffer(int capacity) {
        this.capacity = capacity;
        this.array = new Object[capacity + 1];
        this.tail = array;
    }

    public void add(T value) {
        int c = capacity;
        int o = offset;
        if (o == c) {
            Object[] next = new Object[c + 1];
            tail[c] = next;
            tail = next;
            o = 0;
        }
        tail[o] = value;
        offset = o + 1;
    }
}
