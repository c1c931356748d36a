/*
 * Implements BundleProvider by wrapping a CallableTask, built over this provider with the number
 * 1, in c9.j_2; constructionDao is held in a public final field.
 */
package stats;

import android.os.Bundle;

import app.billing.CallableTask;

import app.data.dao.ConstructionDao;

import c9.j_2;

import p8.p;

import session.BundleProvider;

public class ConstructionStatsProvider implements BundleProvider {
    public final ConstructionDao constructionDao;

    public ConstructionStatsProvider(ConstructionDao constructionDao) {
        this.constructionDao = constructionDao;
    }

    @Override
    public p<Bundle> loadBundle() {
        CallableTask callable = new CallableTask(this, 1);
        return new j_2<>(callable);
    }
}
