// Stands in for a shrinker-made lambda class under androidx.activity: a Runnable whose kind picks
// the body; kind 1 is PrintAdapterProxy.onStart's posted call (the delegate's onStart).
package androidx.activity;

import printing.PrintAdapterProxy;

public final class d_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The only body known is kind 1's.
        ((PrintAdapterProxy) target).delegate.onStart();
    }
}
