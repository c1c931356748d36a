/*
 * call() branches on kind: 0 fills a Bundle from a PhotoStatsProvider with record and
 * photo-directory entry counts, and any other kind returns a RecordDao source's count.
 */
package stats;

import android.os.Bundle;

import java.io.File;
import java.util.concurrent.Callable;

import app.data.dao.RecordDao;

public final class StatsCallable implements Callable {
    public final int kind;
    public final Object source;

    public StatsCallable(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                PhotoStatsProvider provider = (PhotoStatsProvider) this.source;
                Bundle bundle = new Bundle();
                bundle.putInt("records_count", provider.recordDao.count());
                File photoDir = provider.photoDir;
                int count = 0;
                // count stays 0 when photoDir is null, when File.list returns null for a
                // non-directory or an I/O error, or when list throws.
                if (photoDir != null) {
                    try {
                        String[] names = photoDir.list();
                        if (names != null) {
                            count = names.length;
                        }
                    } catch (Throwable ignored) {
                        // an unreadable directory counts as no photos
                    }
                }
                // photos_count is written only when positive, so three entries give 3 while an
                // empty or unreadable directory leaves the key absent.
                if (count > 0) {
                    bundle.putInt("photos_count", count);
                }
                return bundle;
            default:
                return ((RecordDao) this.source).count();
        }
    }
}
