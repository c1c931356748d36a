/*
 * Runnable whose kind chooses between two jobs. Kind 0 finishes a PrintAdapterProxy: the
 * delegate's onFinish runs first, then the proxy's subscriptions get b. Any other kind treats the
 * target as a cg.e and loops. Under its lock the loop scans pool.d and removes the entry idle
 * longest when a limit is passed. Otherwise it waits on the same monitor until the next entry may
 * run out, and returns once nothing is left to watch.
 */
package printing;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class PrintFinishTask implements Runnable {
    public final int kind;
    public final Object target;

    public PrintFinishTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PrintAdapterProxy printAdapterProxy = (PrintAdapterProxy) this.target;
                printAdapterProxy.delegate.onFinish();
                printAdapterProxy.subscriptions.b();
                return;
            default:
                // Connection pool cleanup: evicts the longest idle connection or waits until one may expire.
                cg.e pool = (cg.e) this.target;
                Executor executor = cg.e.g;
                Objects.requireNonNull(pool);
                while (true) {
                    long nanoTime = System.nanoTime();
                    long waitNanos;
                    boolean evict = false;
                    cg.d_2 oldest = null;
                    synchronized (pool) {
                        long longestIdle = Long.MIN_VALUE;
                        int inUseCount = 0;
                        int idleCount = 0;
                        for (cg.d_2 connection : pool.d) {
                            // Entries for which pool.b returns more than 0 count as in use. The
                            // rest count as idle, and the one with the largest nanoTime - q is
                            // remembered.
                            if (pool.b(connection, nanoTime) > 0) {
                                inUseCount++;
                            } else {
                                idleCount++;
                                long idleDuration = nanoTime - connection.q;
                                if (idleDuration > longestIdle) {
                                    oldest = connection;
                                    longestIdle = idleDuration;
                                }
                            }
                        }
                        long keepAlive = pool.b;
                        // Worked numbers: with pool.b at 5,000,000,000, the longest idle at
                        // 2,000,000,000 and the idle count within pool.a, the wait is
                        // 3,000,000,000 ns. With no entries, both counts are 0 and longestIdle
                        // stays at Long.MIN_VALUE. If pool.a is at least 0, flag f is then cleared
                        // and the loop ends.
                        if (longestIdle < keepAlive && idleCount <= pool.a) {
                            if (idleCount > 0) {
                                waitNanos = keepAlive - longestIdle;
                            } else if (inUseCount > 0) {
                                waitNanos = keepAlive;
                            } else {
                                pool.f = false;
                                waitNanos = -1;
                            }
                        } else {
                            // Passing either limit removes the oldest idle entry. A wait of 0 then
                            // makes the loop scan again straight away.
                            pool.d.remove(oldest);
                            evict = true;
                            waitNanos = 0;
                        }
                    }
                    if (evict) {
                        // This call on the removed entry runs after the lock is released.
                        ag.d_2.d(oldest.e_3);
                    }
                    if (waitNanos == -1) {
                        return;
                    }
                    if (waitNanos > 0) {
                        // Object.wait takes millis plus 0 to 999,999 nanos, so the remainder is
                        // split off; for example, 2,500,000 ns becomes 2 ms and 500,000 ns.
                        long waitMillis = waitNanos / 1000000;
                        long extraNanos = waitNanos - (1000000 * waitMillis);
                        synchronized (pool) {
                            try {
                                // Waiting on pool releases its lock. A notify on pool or the
                                // timeout resumes the loop, and an interrupt is swallowed so the
                                // scan simply repeats.
                                pool.wait(waitMillis, (int) extraNanos);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                }
        }
    }
}
