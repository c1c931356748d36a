// Stands in for RxJava's CompletableFromAction under the made-up name
// completable.ActionCompletable; x8.f_2 is the same class under its obfuscated name.
package completable;

import x8.f_2;

public final class ActionCompletable extends f_2 {

    public ActionCompletable(Object action) {
        super(action);
    }
}
