/*
 * Element tracked by ThreadSafeHeap through its owning heap and array slot.
 */
package coroutines.internal;

public interface HeapNode {
    ThreadSafeHeap<?> getHeap();

    int getIndex();

    void setHeap(ThreadSafeHeap<?> threadSafeHeap);

    void setIndex(int i);
}
