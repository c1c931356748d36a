// Stands in for AndroidX's ArchTaskExecutor under its obfuscated name: o() is getInstance(),
// f() isMainThread(), k(Runnable) postToMainThread(Runnable).
package l;

import androidx.arch.core.executor.ArchTaskExecutor;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 o() {
        return INSTANCE;
    }

    public boolean f() {
        return ArchTaskExecutor.getInstance().isMainThread();
    }

    public void k(Runnable runnable) {
        ArchTaskExecutor.getInstance().postToMainThread(runnable);
    }
}
