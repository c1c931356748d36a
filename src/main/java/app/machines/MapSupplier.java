/*
 * Returns a new empty HashMap on every call whatever the kind, so each caller gets its own
 * container; kind only tells the two shared instances apart.
 */
package app.machines;

import java.util.function.Supplier;

import java.util.HashMap;

public final class MapSupplier implements Supplier {
    public static final MapSupplier MACHINE_MAP = new MapSupplier(0);
    public static final MapSupplier WORKER_MAP = new MapSupplier(1);
    public final int kind;

    public MapSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new HashMap();
            default:
                return new HashMap();
        }
    }
}
