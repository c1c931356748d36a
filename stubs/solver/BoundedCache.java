// Stands in for ConstraintLayout's solver pool (androidx.constraintlayout.solver.Pools.SimplePool,
// package-private there) under the name the copied solver code uses: a pool of at most
// maxPoolSize instances.
package solver;

public class BoundedCache<T> {
    private final Object[] pool;

    public BoundedCache(int maxPoolSize) {
        pool = new Object[maxPoolSize];
    }
}
