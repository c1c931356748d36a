/*
 * Array-backed binary min-heap ordered by compareTo, where slot i has children 2i+1 and 2i+2 and
 * parent (i-1)/2. Each node records its heap and slot, and swap keeps that slot in step with every
 * move. poll is the only method that takes the heap's monitor; add, peek and removeAt do no
 * locking themselves.
 */
package coroutines.internal;

import coroutines.TaskLoop;

import java.util.Arrays;

import runtime.RuntimeChecks;

public class ThreadSafeHeap<T extends HeapNode & Comparable<? super T>> {
    public T[] heap;
    /**
     * Volatile so isEmpty can read the count without holding the monitor.
     */
    private volatile int _size = 0;

    /**
     * Nodes must be TaskLoop.ScheduledTask, because the method casts to it to set the heap and
     * index.
     */
    public final void add(T node) {
        ((TaskLoop.ScheduledTask) node).setHeap(this);
        HeapNode[] nodes = this.heap;
        if (nodes == null) {
            // Storage starts at four slots and doubles when full: 4, 8, 16.
            nodes = new HeapNode[4];
            this.heap = (T[]) nodes;
        } else if (this._size >= nodes.length) {
            Object[] copyOf = Arrays.copyOf(nodes, this._size * 2);
            RuntimeChecks.checkNotNullValue(copyOf, "java.util.Arrays.copyOf(this, newSize)");
            nodes = (HeapNode[]) copyOf;
            this.heap = (T[]) nodes;
        }
        int i = this._size;
        this._size = i + 1;
        nodes[i] = node;
        ((TaskLoop.ScheduledTask) node).heapIndex = i;
        // The new node starts at the end and rises until its parent is no larger.
        siftUp(i);
    }

    public final T peek() {
        T[] nodes = this.heap;
        if (nodes == null) {
            return null;
        }
        // Slot 0 holds the minimum; it is null once the heap has emptied, because removeAt clears
        // each vacated slot.
        return nodes[0];
    }

    public final boolean isEmpty() {
        return this._size == 0;
    }

    /**
     * Moves the last node into slot i, restores order by sifting it up or down, then detaches the
     * node left past the new end. Example: [1,3,2,5] with removeAt(0) swaps to [5,3,2,1], shrinks
     * to three, sinks 5 below its smaller child 2 to give [2,3,5], and returns 1. i must be below
     * the current size.
     */
    public final T removeAt(int i) {
        T[] nodes = this.heap;
        RuntimeChecks.checkNotNull(nodes);
        int last = this._size - 1;
        this._size = last;
        reheap:
        if (i < last) {
            swap(i, last);
            int parent = (i - 1) / 2;
            if (i > 0) {
                T node = nodes[i];
                RuntimeChecks.checkNotNull(node);
                T parentNode = nodes[parent];
                RuntimeChecks.checkNotNull(parentNode);
                // A moved node smaller than its new parent can only go up, so the downward pass is
                // skipped.
                if (((Comparable) node).compareTo(parentNode) < 0) {
                    swap(i, parent);
                    siftUp(parent);
                    break reheap;
                }
            }
            while (true) {
                int child = (i * 2) + 1;
                if (child >= this._size) {
                    break;
                }
                T[] current = this.heap;
                RuntimeChecks.checkNotNull(current);
                int right = child + 1;
                if (right < this._size) {
                    T rightNode = current[right];
                    RuntimeChecks.checkNotNull(rightNode);
                    T leftNode = current[child];
                    RuntimeChecks.checkNotNull(leftNode);
                    // Descends toward the smaller child so each parent stays no larger than both
                    // of its children.
                    if (((Comparable) rightNode).compareTo(leftNode) < 0) {
                        child = right;
                    }
                }
                T node = current[i];
                RuntimeChecks.checkNotNull(node);
                T childNode = current[child];
                RuntimeChecks.checkNotNull(childNode);
                if (((Comparable) node).compareTo(childNode) <= 0) {
                    break;
                }
                swap(i, child);
                i = child;
            }
        }
        T removed = nodes[this._size];
        RuntimeChecks.checkNotNull(removed);
        // Clearing the heap and setting the index to -1 marks the node as no longer in any heap.
        removed.setHeap((ThreadSafeHeap<?>) null);
        removed.setIndex(-1);
        nodes[this._size] = null;
        return removed;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            T[] nodes = this.heap;
            RuntimeChecks.checkNotNull(nodes);
            int parent = (i - 1) / 2;
            T parentNode = nodes[parent];
            RuntimeChecks.checkNotNull(parentNode);
            T node = nodes[i];
            RuntimeChecks.checkNotNull(node);
            if (((Comparable) parentNode).compareTo(node) > 0) {
                swap(i, parent);
                i = parent;
            } else {
                return;
            }
        }
    }

    public final void swap(int i, int j) {
        T[] nodes = this.heap;
        RuntimeChecks.checkNotNull(nodes);
        T second = nodes[j];
        RuntimeChecks.checkNotNull(second);
        T first = nodes[i];
        RuntimeChecks.checkNotNull(first);
        nodes[i] = second;
        nodes[j] = first;
        second.setIndex(i);
        first.setIndex(j);
    }

    public final T poll() {
        T node;
        synchronized (this) {
            if (this._size > 0) {
                node = removeAt(0);
            } else {
                node = null;
            }
        }
        return node;
    }
}
