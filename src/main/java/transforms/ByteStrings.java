package transforms;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.rxjava3.functions.Function;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import dates.DateRange;

import model.JobDetails;
import model.WorkerList;

import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;

/**
 * Stateless callbacks of the records screens, one instance each.
 */
public final class ByteStrings {

    /**
     * Titles of the records tabs, in the order of RecordsTabsFragment.RecordsPagerAdapter: week,
     * month, then the whole interval.
     */
    public static final TabLayoutMediator.TabConfigurationStrategy TAB_CONFIGURATION =
            new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(TabLayout.Tab tab, int position) {
                    tab.setText(position == 0 ? "Week" : position == 1 ? "Month" : "Interval");
                }
            };

    /**
     * The records of a construction, oldest first, to the dates they span: the first record's day
     * to the last record's day. No records gives DateRange.UNSPECIFIED.
     */
    public static final Function<List<JobDetails>, DateRange> EXPORT_RECORDS_MAPPER = records -> {
        if (records.isEmpty()) {
            return DateRange.UNSPECIFIED;
        }
        LocalDate first = records.get(0).scheduledAt.toLocalDate();
        LocalDate last = records.get(records.size() - 1).scheduledAt.toLocalDate();
        return new DateRange(first, last);
    };

    /**
     * The workers of a construction to the set of their ids.
     */
    public static final Function<WorkerList, Set<Long>> WORKER_TIME_LOGS_MAPPER = list -> {
        Set<Long> ids = new HashSet<>();
        for (WorkerEntity worker : list.workers) {
            ids.add(worker.getWorkerId());
        }
        return ids;
    };

    private ByteStrings() {
    }
}
