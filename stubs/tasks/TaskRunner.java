// Stands in for RxJava's CompletableCreate under another name: it holds a CompletableOnSubscribe
// (p8.d_2) and execute() is subscribe() with no callbacks on a CompletableCreate (x8.b_2) over it,
// which runs the source on the calling thread.
package tasks;

import p8.d_2;

public final class TaskRunner {
    public final d_2 source;

    public TaskRunner(d_2 source) {
        this.source = source;
    }

    public void execute() {
        new x8.b_2(source).subscribe();
    }
}
