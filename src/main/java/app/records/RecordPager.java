/*
 * Loads a worker's records from the DAO in pages of 15 and publishes all loaded pages,
 * concatenated in page order, through pagesSubject. loadPage reserves a slot in pages before
 * querying, and onPageLoaded later fills that slot with rows built from the result and re-emits
 * the whole list. The sort-order setting and dateRange pick the query, and query subscriptions
 * live in the component's disposables.
 */
package app.records;

import app.core.Component;
import app.core.ScopedViewModel;
import app.data.dao.RecordDao;
import dates.DateRange;
import app.rx.schedulers.WorkSchedulers;
import app.rx.subjects.StateSubject;
import io.reactivex.rxjava3.disposables.Disposable;
import app.settings.SettingsPreferences;

import java.time.LocalTime;

import java.util.ArrayList;
import java.util.List;

import model.JobDetails;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;

public class RecordPager extends Component {
  public final StateSubject<List<RecordItemData>> pagesSubject;
  public final long workerId;
  public final RecordDao repository;
  public final SettingsPreferences settings;
  public final List<List<RecordItemData>> pages = new ArrayList<>();
  public DateRange dateRange;

  public RecordPager(ScopedViewModel scope, RecordDao repository,
                     long workerId, SettingsPreferences settings) {
      super(scope);
      this.pagesSubject = StateSubject.create();
      this.dateRange = DateRange.RESET;
      this.repository = repository;
      this.workerId = workerId;
      this.settings = settings;
  }
    
  public final void onPageLoaded(int page, List<JobDetails> result) {
    ArrayList<RecordItemData> list = new ArrayList<>(result.size());
    for (JobDetails job : result) {
      List<Description> descriptionList = (List<Description>) job.descriptions.items;
      // A row shows only the first description's text, or an empty string when the job has none,
      // while the photo count below sums the photos of every description.
      String desc = descriptionList.isEmpty() ? "" : descriptionList.get(0).getContent();

      int photos = 0;
      for (Description entry : descriptionList) {
        photos += entry.getPhotos().size();
      }

      RecordItemData data =
          new RecordItemData(job.id, job.scheduledAt.toLocalDate(), desc, photos);
      list.add(data);
    }

    // Results are not moved to the main thread here, so this runs on the thread the DAO stream
    // emits on; a failure while storing or emitting is printed and nothing is emitted for that
    // result.
    try {
      pages.set(page, list);

      List<RecordItemData> all = new ArrayList<>();
      for (List<RecordItemData> p : pages) {
        all.addAll(p);
      }
      pagesSubject.emit(all);
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  public void loadPage(int page) {
    // An index already reserved is not queried again, and the appended empty slot lets pages.set
    // in onPageLoaded find index page when pages are requested in order.
    if (page >= pages.size()) {
      pages.add(new ArrayList<>());

      final long workerId = this.workerId;
      final int limit = 15;
      // Page 2 gives offset 30, so rows 30 to 44 are asked for.
      final int offset = page * limit;
      Disposable job;
      if (settings.recordsOrderAsc.get()) {
        // For a range, the bounds run from midnight of the start day to LocalTime.MAX on the end
        // day, so the whole end day is included.
        job = dateRange.equals(DateRange.RESET)? repository.getRecordsPage(workerId,
            offset, limit).subscribeOn(WorkSchedulers.IO).subscribe(result -> onPageLoaded(page, result)) :
            repository.observeRecordsPageInRangeDesc(
                workerId, offset, limit, dateRange.start.atStartOfDay(),
                dateRange.end.atTime(LocalTime.MAX))
                .subscribeOn(WorkSchedulers.IO)
                .subscribe(result -> onPageLoaded(page, result));
      } else {
        job = dateRange.equals(DateRange.RESET)? repository.observeRecordsPage(workerId,
            offset, limit).subscribeOn(WorkSchedulers.IO).subscribe(result -> onPageLoaded(page, result)) :
            repository.observeRecordsPageInRange(
                workerId, offset, limit, dateRange.start.atStartOfDay(),
                dateRange.end.atTime(LocalTime.MAX))
                .subscribeOn(WorkSchedulers.IO)
                .subscribe(result -> onPageLoaded(page, result));
      }
      disposables.add(job);
    }
  }
}
