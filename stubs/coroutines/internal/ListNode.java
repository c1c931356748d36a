// Stands in for kotlinx.coroutines' LockFreeLinkedListNode under a made-up name in this package.
package coroutines.internal;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public class ListNode extends LockFreeLinkedListNode {
}
