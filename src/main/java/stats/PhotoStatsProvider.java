/*
 * Implements BundleProvider by passing a StatsCallable of kind 0 over this provider to c9.j_2;
 * that callable reads recordDao and photoDir to fill the Bundle.
 */
package stats;

import android.os.Bundle;

import c9.j_2;

import java.io.File;

import p8.p;

import app.data.dao.RecordDao;

import session.BundleProvider;

public class PhotoStatsProvider implements BundleProvider {
    public final RecordDao recordDao;
    public final File photoDir;

    public PhotoStatsProvider(RecordDao recordDao, File photoDir) {
        this.recordDao = recordDao;
        this.photoDir = photoDir;
    }

    @Override
    public p<Bundle> loadBundle() {
        StatsCallable callable = new StatsCallable(this, 0);
        return new j_2<>(callable);
    }
}
