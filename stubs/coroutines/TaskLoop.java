// Stands in for kotlinx.coroutines' EventLoopImplBase under a made-up name; only its delayed task
// (ScheduledTask), the element of coroutines.internal.ThreadSafeHeap, is used.
package coroutines;

import coroutines.internal.HeapNode;

public abstract class TaskLoop {
    public abstract static class ScheduledTask implements HeapNode {
        public int heapIndex = -1;
    }
}
