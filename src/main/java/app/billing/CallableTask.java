package app.billing;

import android.os.Bundle;

import app.prefs2.SyncPreferences;

import java.util.concurrent.Callable;

import stats.ConstructionStatsProvider;

/**
 * Kind 2 expects SyncPreferences and gives the stored remote id setting of the machines report.
 * Any other kind expects a ConstructionStatsProvider and gives a Bundle with the number of
 * constructions.
 */
public final class CallableTask implements Callable<Object> {
    public final Object target;
    public final int kind;

    public CallableTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 2) {
            return ((SyncPreferences) target).machinesRemoteId;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("constructions_count", ((ConstructionStatsProvider) target).constructionDao.getAll().size());
        return bundle;
    }
}
