// Stands in for RxJava's CompletableFromAction under the made-up name
// completables.ActionCompletable; x8.f_2 is the same class under its obfuscated name.
package completables;

import x8.f_2;

public final class ActionCompletable extends f_2 {

    public ActionCompletable(Object action) {
        super(action);
    }
}
