/*
 * Holds many small callbacks in one class. Each one is built with a target, usually the owning
 * view model, fragment, worker or handler, plus an argument captured with it and a kind code. Each
 * interface method casts target and arg to the types it expects. apply, accept, receive and
 * onChanged switch on kind to pick a branch, while the other methods have one path. The branches
 * run database statements, build worker result chains, copy record rows, export a file, record
 * remote config fetch status, enqueue sync items, save a phone number and update views from new
 * data.
 */
package app.adapter;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.work.ListenableWorker;

import java.time.temporal.ChronoUnit;
import j$.util.Collection$_EL;
import java.util.stream.Collectors;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import combiners.MapCombiner;
import configfetch.ConfigValue;
import configfetch.ThrottledException;
import app.construction2.ConstructionEntity;
import app.construction2.Investor;
import app.daterange.ExportFormat;
import dates.DateFormatter;
import dates.DateRange;
import app.navigation.DispatchingCallback;
import ui.explorer.FolderListAdapter;
import core.functional.ThrowingConsumer;
import core.functional.ThrowingFunction;
import guard.SyncGuard;
import logging.Logger;
import app.machines.EntityMapper;
import app.machines.EntryAccumulator;
import app.machines.MapSupplier;
import machines.MachineAdapter;
import functions.Mapper;
import app.core.AppDirections;
import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.CardRecordInfoBinding;
import net.valnetra.buildo.databinding.CommonSimpleListBinding;
import net.valnetra.buildo.databinding.FragmentFolderExplorerBinding;
import net.valnetra.buildo.remote_config.RemoteConfigRefreshPeriodicWorker;
import net.valnetra.buildo.special_offers.SpecialOffer;
import net.valnetra.buildo.special_offers.SpecialOfferNotificationWorker;
import net.valnetra.buildo.ui.common.BaseFragment;
import net.valnetra.buildo.ui.common.FragmentArgs;
import net.valnetra.buildo.ui.common.dialog.date_range.Request;
import net.valnetra.buildo.ui.scope.debug.folder_explorer.FileExplorerFragment;
import net.valnetra.buildo.ui.scope.machines.MachinesFragment;
import net.valnetra.buildo.ui.scope.records.edit_record.machines.MachineListViewModel;
import net.valnetra.buildo.ui.scope.records.show_records.record_details.RecordDetailsFragment;
import net.valnetra.buildo.ui.scope.records.show_records.viewmodel.RecordsTabsFragmentViewModel;
import net.valnetra.buildo.ui.scope.support.SupportViewModel;
import net.valnetra.buildo.ui.scope.workers.WorkersFragment;
import app.construction.ConstructionOptionsFragment;
import reactive.Emitter;
import reactive.Observables;
import reactive.Result;
import reactive.ResultEmitter;
import app.util.Pair2;
import receivers.Receiver;
import recorddetails.RecordClickListener;
import app.navigation2.RecordDetailsState;
import app.records.AssignIdFunction;
import app.records.AssignMarkerIdFunction;
import app.ui.callbacks.ResultDispatcher;
import app.settings.SettingsRepository;
import app.db.sqlite.SqliteDatabaseConnection;
import streams.StreamUtils;
import app.sync.ReportSource;
import app.callbacks.CallbackAdapter;
import app.callbacks.SyncManager;

public final class ReactiveHandler implements Mapper, SyncGuard.Handler, 
    o4.h_2, Emitter, o4.c_2, 
    ThrowingFunction, Receiver, Observer, ThrowingConsumer {

  /**
   * Chooses the branch in the methods that switch. The constructor taking SettingsRepository fixes
   * it at 3.
   */
  public final int kind;
  public final Object arg;
  public final Object target;

  public ReactiveHandler(Object target, Object arg, int kind) {
    this.kind = kind;
    this.target = target;
    this.arg = arg;
  }

  /**
   * Kind 0 runs target as SQL with arg as its bind values and returns null. Kind 5 builds the
   * result chain for the offer notification worker. Any other kind merges changes into a machine
   * list.
   */
  @Override public Object apply(Object db) {
    switch (this.kind) {
      case 0:
        SqliteDatabaseConnection d = (SqliteDatabaseConnection) db;
        d.execSQL((String) this.target, (Object[]) this.arg);
        return null;
      case 5:
        SpecialOfferNotificationWorker this0 = (SpecialOfferNotificationWorker) this.target;
        final SpecialOffer.ValidOffer offer = (SpecialOffer.ValidOffer) arg;
        final Boolean available = (Boolean) db;
        Objects.requireNonNull(this0);

        final Observables and;
        // A null Boolean would throw when unboxed here. TRUE starts the chain from the worker's
        // clock and continues with offer handling; FALSE holds an immediate Success, so the offer
        // steps never run.
        if (available) {
          Observables now = this0.clock.now();
          CallbackAdapter adapter = new CallbackAdapter(this0, offer, 5);
          c9.h_2 andThen = new c9.h_2<>(now, adapter);
          and = new c9.l_2<>(andThen, FunctionDispatcher.FACTORY_4);
        } else {
          ListenableWorker.Result.Success success = new ListenableWorker.Result.Success();
          and = new c9.k_2<>(success);
        }
        // Both paths are wrapped with the same DispatchingCallback, so the worker and offer reach
        // it either way.
        DispatchingCallback callback = new DispatchingCallback(this0, offer, 8);
        return new c9.f_2<>(and, callback);
      default:
        MachineListViewModel that = (MachineListViewModel) this.target;
        List machines = (List) arg;
        List changes = (List) db;
        Objects.requireNonNull(that);
        // The changes are first collected into one map. Each machine is then passed through
        // EntityMapper with that map, and the list keeps the machines' original order.
        Map map = (Map) Collection$_EL.stream(changes)
            .collect(MapSupplier.MACHINE_MAP, EntryAccumulator.MACHINE_PUT, MapCombiner.INSTANCE);
        return (List) Collection$_EL.stream(machines)
            .map(new EntityMapper(map, 0))
            .collect(Collectors.toList());
    }
  }

  @Override public void accept(Object notifications) {
    switch (this.kind) {
      case 12:
        // store.second is the id of the record being copied; notifications carries the id of the
        // new record.
        RecordsTabsFragmentViewModel this0 = (RecordsTabsFragmentViewModel) this.target;
        Pair2 store = (Pair2) this.arg;
        Long second = (Long) notifications;
        Objects.requireNonNull(this0);
        // A second value of 0 means there is no source record (a blank draft), so nothing is copied.
        if (((Long) store.second).longValue() != 0L) {
          long i = ((Long) store.second).longValue();
          long j = second.longValue();
          // The worker rows, then the machine rows, of the copied record i are saved again for the
          // new record j.
          List things = (List) Collection$_EL.stream(this0.recordsFilter.getEntriesByWorker(i))
              .map(new AssignMarkerIdFunction(j))
              .collect(Collectors.toList());
          // Only the copies built for j are passed on; this branch reads record i but does not
          // change it.
          this0.recordsFilter.replaceEntries(things);
          List toUpdate = (List) Collection$_EL.stream(this0.recordsExporter.getForRecord(i))
              .map(new AssignIdFunction(j))
              .collect(Collectors.toList());
          this0.recordsExporter.save(toUpdate);
        }
        break;
      case 13:
        SupportViewModel this1 = (SupportViewModel)this.target;
        File file = (File)arg;
        tf.b_2 t = (tf.b_2)notifications;
        Objects.requireNonNull(this1);
        // With no result intent or no URI, nothing is written and no message is emitted.
        if (t.b != null) {
          final Uri uri = t.b.getData();
          if (uri != null) {
            // Both streams are closed by try-with-resources. A failure while opening, copying or
            // closing is logged and reported as "Error: " plus its message. The success message is
            // sent only after the copy completes.
            try (OutputStream out = this1.appContext.getContentResolver().openOutputStream(uri)) {
              try (InputStream in = new FileInputStream(file)) {
                StreamUtils.copy(in, out);
                this1.fileExportResult.onNext("Success: file was exported");
              }
            } catch (Throwable throwable) {
              Logger.instance().log(throwable);
              this1.fileExportResult.onNext("Error: " + throwable.getMessage());
            }
          }
        }
        break;
      default:
        // The target must be a WorkersFragment, or the cast throws.
        BaseFragment this2 = (WorkersFragment) this.target;
        ExportFormat format = (ExportFormat) this.arg;
        DateRange day = (DateRange) notifications;
        Objects.requireNonNull(this2);
        // The result listener is registered before navigating, so the picker's answer under
        // "date_range_result" can be received.
        this2.startForResult("date_range_result", R.id.workersFragment,
            new ResultDispatcher(this2, 8));
        // The chosen day is used as both start and end of the requested range.
        this2.observeAction(AppDirections.selectDateRange(new Request(day, day, false, format)));
    }
  }

  /**
   * Ignores kind. A successful task records status -1 and the fetch time taken from arg. A
   * ThrottledException records status 2 and any other exception records 1. A failed task with no
   * exception writes nothing. The task itself is returned, so the chain continues.
   */
  @Override
  public Object then(o4.l_2 task) {
    com.google.firebase.remoteconfig.internal.a_2 fetchHandler =
        (com.google.firebase.remoteconfig.internal.a_2) this.target;
    final Date date = (Date) this.arg;
    Objects.requireNonNull(fetchHandler);
    if (task.o()) {
      com.google.firebase.remoteconfig.internal.b_2 storage = fetchHandler.g;
      // Each write holds the lock on storage.b, so status and time updates don't interleave with
      // other writers that use that lock.
      synchronized (storage.b) {
        storage.a
            .edit()
            .putInt("last_fetch_status", -1)
            .putLong("last_fetch_time_in_millis", date.getTime())
            .apply();
      }
    } else {
      Exception ex = task.k();
      if (ex != null) {
        if (ex instanceof ThrottledException) {
          com.google.firebase.remoteconfig.internal.b_2 storage = fetchHandler.g;
          synchronized (storage.b) {
            storage.a.edit().putInt("last_fetch_status", 2).apply();
          }
        } else {
          com.google.firebase.remoteconfig.internal.b_2 storage = fetchHandler.g;
          synchronized (storage.b) {
            storage.a.edit().putInt("last_fetch_status", 1).apply();
          }
        }
      }
    }
    return task;
  }

  /**
   * Ignores kind and only hands the whole collection to SyncManager's queue.
   */
  @Override public Object runSave() {
    SyncManager this0 = (SyncManager)this.target;
    Iterable collection = (Iterable) arg;

    this0.queue.enqueue(collection);

    return null;
  }

  /**
   * Ignores kind. A finished refresh fetches every config value and queues a ReportTask with them
   * on the source executor, then emits Success. Otherwise it emits Retry so WorkManager runs the
   * worker again. The ReportTask runs on its executor and may not have finished when Success is
   * emitted.
   */
  @Override
  public void d(Object res) {
    RemoteConfigRefreshPeriodicWorker worker = (RemoteConfigRefreshPeriodicWorker) target;
    ResultEmitter emitter = (ResultEmitter) arg;
    Boolean finished = (Boolean) res;
    Objects.requireNonNull(worker);
    if (finished) {
      ReportSource source = worker.configFetcher;
      Map<String, ConfigValue> rawConfig = source.client.fetchAll();
      source.executor.execute(new ReportTask(source, rawConfig, 1));
    }

    ListenableWorker.Result result;
    if (finished) {
      result = new ListenableWorker.Result.Success();
    } else {
      result = new ListenableWorker.Result.Retry();
    }
    ((c9.a_2.a_3) emitter).a(result);
  }

  @Override
  public void onPhoneSaved(Result task) {
    SettingsRepository this0 = (SettingsRepository) this.arg;
    String phone = (String) target;

    // The phone goes to subjectD only when androidx.activity.f_2.h returns true for
    // "COMPANY_PHONE". task.a() is called either way.
    if (androidx.activity.f_2.h(this0.preferences, "COMPANY_PHONE", phone)) {
      this0.subjectD.f(phone);
    }

    ((x8.b_2.a_2) task).a();
  }

  /**
   * Kind 6 looks up target in the received map and passes the value, which is null if absent, to
   * arg. Any other kind saves a new investor phone for the construction.
   */
  @Override public void receive(Object e) {
    switch (this.kind) {
      case 6:
        FragmentArgs this0 = (FragmentArgs) this.target;
        Receiver then = (Receiver) this.arg;

        HashMap<FragmentArgs, String> extras = (HashMap<FragmentArgs, String>) e;
        String data = extras.get(this0);
        // A null receiver means the lookup result is dropped.
        if (then != null) {
          then.receive(data);
        }
        break;

      default:
        ConstructionOptionsFragment this1 = (ConstructionOptionsFragment) this.target;
        Investor investor = (Investor) this.arg;
        String nullablePhone = (String) e;
        ConstructionEntity construction = this1.getConstruction();
        // Name and email are kept and only the phone changes. A null phone is stored as null.
        Investor updated = new Investor(investor.name, investor.email, nullablePhone);
        // Every field except the investor is copied from the current construction, so the update
        // changes only the investor.
        ConstructionEntity updates = new ConstructionEntity(construction.constructionId,
            construction.uuid,
            construction.name,
            construction.constructionState,
            construction.locality,
            updated);
        this1.viewModel.updateConstruction(updates);
        break;
    }
  }

  @Override
  public void onChanged(Object object) {
    switch (kind) {
      // Kind 7 refreshes the folder list, kind 9 the machine list, and any other kind the record
      // info card.
      case 7:
        FileExplorerFragment this0 = (FileExplorerFragment) this.target;
        FolderListAdapter folderAdapter = (FolderListAdapter) this.arg;
        List folders = (List) object;
        Objects.requireNonNull(this0);
        folderAdapter.submitList(folders);
        // The back icon shows only while there is a folder to return to. INVISIBLE keeps its
        // layout space when hidden.
        if (!this0.fileExplorerViewModel.pathStack.empty()) {
          ((FragmentFolderExplorerBinding) this0.binding).layoutPanel.iconBack.setVisibility(View.VISIBLE);
        } else {
          ((FragmentFolderExplorerBinding) this0.binding).layoutPanel.iconBack.setVisibility(View.INVISIBLE);
        }
        break;
      case 9:
        MachinesFragment this2 = (MachinesFragment) this.target;
        MachineAdapter adapter = (MachineAdapter) this.arg;
        List data = (List) object;
        Objects.requireNonNull(this2);
        // An empty list shows the empty-state view; any entries hide it. The list is submitted
        // either way.
        if (data.size() == 0) {
          ((CommonSimpleListBinding) this2.binding).layoutEmptyState.rootView.setVisibility(View.VISIBLE);
        } else {
          ((CommonSimpleListBinding) this2.binding).layoutEmptyState.rootView.setVisibility(View.INVISIBLE);
        }
        adapter.submitList(data);
        break;
      default:
        RecordDetailsFragment this1 = (RecordDetailsFragment) this.target;
        CardRecordInfoBinding binding = (CardRecordInfoBinding) this.arg;
        RecordDetailsState recordParams = (RecordDetailsState) object;
        Objects.requireNonNull(this1);

        binding.imageEdit.setOnClickListener(new RecordClickListener(this1, 1));
        // Cloudiness is cast to int, so any fractional part is dropped before formatting.
        binding.textCloudiness.setText(DateFormatter.formatCloudiness(this1.getResources(),
            (int) recordParams.cloudiness));              
        binding.textTemperature.setText(DateFormatter.formatTemperature(recordParams.temperature,
            this1.viewModel.settings.temperatureUnit.get()));

        String startText = DateFormatter.formatTime(recordParams.start.toLocalTime());
        // The end is the start plus the duration, on a LocalTime. A start of 08:30 with 5,400,000
        // ms gives 10:00, and 23:00 plus two hours wraps to 01:00.
        String endText = DateFormatter.formatTime(recordParams.start.toLocalTime()
            .plus(recordParams.durationMillis, ChronoUnit.MILLIS));

        binding.textPeriod.setText(String.format("%s - %s", startText, endText));
        break;
    }
  }

  /**
   * The fields are stored the other way round from the main constructor, with arg holding the
   * settings and target holding the phone. onPhoneSaved reads them that way.
   */
  public ReactiveHandler(SettingsRepository settings, String phone) {
    this.kind = 3;
    this.arg = settings;
    this.target = phone;
  }
}
