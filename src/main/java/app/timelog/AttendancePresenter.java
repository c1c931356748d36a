/*
 * Abstract view model behind AttendanceFragment, holding the current attendance rows in records
 * and page-number events in pageNumbers. loadRecords swaps in a new row stream, and createDocument
 * asks the system for a place to create a file and reports the result to a listener. Subclasses
 * provide the page count and the date-range handling.
 */
package app.timelog;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.o_2;
import androidx.lifecycle.s_2;

import app.adapter.AdapterDispatcher;
import app.adapter.DispatchingAdapter;
import app.core.ScopedViewModel;
import dates.DateRange;
import app.launcher.ActivityLauncher;
import app.rx.defaults.RxDefaults;
import app.rx.mainthread.MainThreadScheduler;
import app.rx.observers.ConsumerObserver;
import app.rx.schedulers.WorkSchedulers;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import app.rx.subjects.EventSubject;
import io.reactivex.rxjava3.disposables.Disposable;
import app.settings.SettingsPreferences;

import java.util.function.Consumer;

import java.util.List;

import net.valnetra.buildo.ui.common.ObjectLiveDataSetter;

public abstract class AttendancePresenter extends ScopedViewModel {
  public final ActivityLauncher fileLauncher;
  public final s_2<List<AttendanceData2>> records = new s_2<>();
  public final EventSubject<Integer> pageNumbers = new EventSubject<>();
  public final SettingsPreferences settings;
  /**
   * The DISPOSED sentinel marks that no load has run yet, so the first loadRecords has nothing to
   * cancel.
   */
  public Disposable loadJob = DisposableHelper.DISPOSED;

  public AttendancePresenter(SettingsPreferences settings, ActivityLauncher fileLauncher) {
      this.settings = settings;
      this.fileLauncher = fileLauncher;
  }

  public boolean isAscending() {
      return settings.recordsOrderAsc.get();
  }

  public void loadRecords(Observable<List<AttendanceData2>> stream) {
      // Cancelling the previous load keeps an older stream from overwriting records after a newer
      // one starts.
      if(loadJob != DisposableHelper.DISPOSED) loadJob.dispose();

      // Work runs on the IO scheduler and values are delivered on the main thread before they
      // reach records.
      loadJob = stream
              .subscribeOn(WorkSchedulers.IO)
              .observeOn(MainThreadScheduler.get())
              .subscribe(new ObjectLiveDataSetter(records, 1), RxDefaults.ON_ERROR, RxDefaults.EMPTY_ACTION);
      disposables.add(loadJob);
  }

  public abstract int getPageCount();

  public abstract void showRange(DateRange range);

  public abstract void setRange(DateRange range);

  public void createDocument(String fileName, Consumer<Uri> listener) {
      Intent intent = o_2.c(Intent.ACTION_CREATE_DOCUMENT,
              Intent.CATEGORY_OPENABLE,
              "application/octet-stream",
              Intent.EXTRA_TITLE,
              fileName);
      Single observable = fileLauncher.launch(intent);
      ConsumerObserver observer = new ConsumerObserver<>(new DispatchingAdapter(listener, 18), AdapterDispatcher.FACTORY_10);
      observable.subscribe(observer);
      // Adding the observer to disposables drops a pending result when the view model's
      // disposables are cleared.
      disposables.add(observer);
  }
}
