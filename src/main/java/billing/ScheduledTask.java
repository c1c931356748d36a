/*
 * Runs one of four actions on a stored target, chosen by an integer kind: reconnect billing,
 * report progress, set a new remote-reporting auth value, or enqueue periodic statistics work.
 * Each kind must be paired with a target of the matching type, or the cast fails with
 * ClassCastException.
 */
package billing;

import app.auth.AuthTokenProvider;

import core.functional.ThrowingRunnable;

import java.util.concurrent.TimeUnit;

import net.valnetra.buildo.statistics.PeriodicStatisticsWorker;

import progress.ProgressReporter;
import session.SessionHolder;
import work.ExistingPolicy;
import work.WorkRequest;

public final class ScheduledTask implements ThrowingRunnable {
    public final int kind;
    public final Object target;

    public ScheduledTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    // The kind selects which action runs on the target.
    @Override
    public final void run() {
        // BillingSetupListener uses kind 0 for reconnects. Any kind other than 0, 1 or 2 takes the
        // statistics branch.
        if (kind == 0) {
            ((BillingConnection) target).connect();
        } else if (kind == 1) {
            ((ProgressReporter) target).delegate.report();
        } else if (kind == 2) {
            ((AuthTokenProvider) target).authState.remoteReportingAuth.set(new net.openid.appauth.b_2());
        } else {
            Object obj = target;
            // 2592000000 ms is 30 × 24 × 3600 × 1000. A last run at 1,000 with now at
            // 2,592,001,000 enqueues, since the gap meets the bound exactly.
            long lastRunMillis = ((SessionHolder) obj).repository.periodicStatisticsReported.get().longValue();
            long now = System.currentTimeMillis();
            // Enqueue the statistics work at most once every 30 days.
            if (now - lastRunMillis >= 2592000000L) {
                ((SessionHolder) obj).repository.periodicStatisticsReported.set(now);
                // The time is stored before enqueueing, so a failed enqueue still waits another 30
                // days.
                WorkRequest statsRequest = (WorkRequest) ((WorkRequest.Builder) new WorkRequest.Builder(PeriodicStatisticsWorker.class).repeatEvery(30L, TimeUnit.DAYS)).build();
                ((SessionHolder) obj).preferences.enqueueUnique("periodic_statistics", ExistingPolicy.KEEP, statsRequest);
            }
        }
    }
}
