// Stands in for RxJava's CompletableFromAction under the made-up name rx.completable.ImportTask;
// x8.f_2 is the same class under its obfuscated name.
package rx.completable;

import x8.f_2;

public final class ImportTask extends f_2 {

    public ImportTask(Object action) {
        super(action);
    }
}
