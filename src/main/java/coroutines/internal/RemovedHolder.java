/*
 * Wraps a removed ListNode; toString appends the node and ']' to the builder that f_2.g returns
 * for "Removed[".
 */
package coroutines.internal;

import androidx.activity.f_2;

public final class RemovedHolder {
    public final ListNode node;

    public RemovedHolder(ListNode node) {
        this.node = node;
    }

    @Override
    public String toString() {
        StringBuilder builder = f_2.g("Removed[");
        builder.append(this.node);
        builder.append(']');
        return builder.toString();
    }
}
