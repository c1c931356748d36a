// Stands in for WorkManager's WorkInfo under a made-up name: state is the work's state.
package work;

import androidx.work.WorkInfo;

public final class SyncItem {
    public final WorkInfo.State state;

    public SyncItem(WorkInfo info) {
        this.state = info.getState();
    }
}
