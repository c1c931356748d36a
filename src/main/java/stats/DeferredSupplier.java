/*
 * Implements h_2 with a get() that branches on kind: 0 starts from a RecordStatsProvider's
 * recordDao.getEntitlement(), and any other value opens a FileOutputStream on a File source.
 */
package stats;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import core.functional.h_2;

public final class DeferredSupplier implements h_2 {
    public final int kind;
    public final Object source;

    public DeferredSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() throws FileNotFoundException {
        int i = this.kind;
        Object obj = this.source;
        // kind selects which value this instance supplies
        switch (i) {
            case 0:
                return ((RecordStatsProvider) obj).recordDao.getEntitlement().j().r(o8.b_2.a());
            default:
                // source must be a File here; an existing file is truncated, and a path that
                // cannot be opened throws FileNotFoundException.
                File file = (File) obj;
                return new FileOutputStream(file);
        }
    }
}
