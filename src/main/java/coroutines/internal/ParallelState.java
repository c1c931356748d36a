/*
 * Shared state for a group of slots: values and waiters arrays of equal size, all null at first,
 * plus a context and an index counter.
 */
package coroutines.internal;

import continuations.ExecutionContext;

import coroutines.Waiter;

public final class ParallelState {
    public final Waiter<Object>[] continuations;
    public final ExecutionContext context;
    public int index;
    public final Object[] values;

    public ParallelState(ExecutionContext context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.continuations = new Waiter[size];
    }
}
