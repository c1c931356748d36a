/*
 * Application startup decides whether to run a data migration and schedules periodic remote
 * configuration refreshes. It also starts the session task and subscribes the special offer and
 * rating handlers to their streams. onCreate first sets the static BillingManager fields. Injected
 * fields are only read after super.onCreate returns. The database file check sets run, which picks
 * between starting DataMigrationService and loading settings directly. The work after that runs in
 * either case.
 */
package net.valnetra.buildo;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.o_2;
import androidx.work.a_2;

import b9.h_2;

import billing.BillingManager;
import billing.ScheduledTask;

import c9.j_2;

import common.RxHelper;
import util.Storage;

import app.core.BaseApplication;

import app.adapter.CallbackAdapter;
import app.adapter.i_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.storage.db.LegacyDatabaseHelper;

import migration.MigrationManager;

import net.valnetra.buildo.module.migration.DataMigrationService;
import net.valnetra.buildo.remote_config.RemoteConfigRefreshPeriodicWorker;
import net.valnetra.buildo.special_offers.SpecialOfferRepository;

import o4.b0_2;
import o4.l_2;

import lazy.Lazy;

import p8.p;

import app.rating.ErrorHandler;
import app.rating.RatingConfig;
import app.rating.RatingManager;
import app.rating.ResultHandler;

import session.SessionHolder;

import app.specialoffers.OfferNotificationScheduler;

import app.storage.PreferencesStore;

import app.sync.ErrorMapHandler;
import app.sync.ReportSource;
import app.sync.StoreMapHandler;

import workers.AppWorkerFactory;

import x8.f_2;

import y1.k_2;
import y1.r_2;

public class BuildoApplication extends BaseApplication implements a_2.b_2 {

    // Migration
    @Inject
    public MigrationManager migrationManager;

    /**
     * Used only when no migration runs, to load settings during startup.
     */
    @Inject
    public PreferencesStore startupTasks;

    @Inject
    public AppWorkerFactory workerFactory;

    // Analytics
    @Inject
    public SessionHolder analyticsService;

    // Special offers
    @Inject
    public SpecialOfferRepository specialOffersManager;

    // Rating
    @Inject
    public RatingManager ratingsManager;

    @Inject
    public ReportSource remoteConfigManager;

    @NonNull
    @Override
    public a_2 a() {
        // The builder's field a is set to the injected workerFactory before the value is built.
        final a_2.a_3 builder = new a_2.a_3();
        builder.a = workerFactory;
        return new a_2(builder);
    }

    @Override
    public void onCreate() {
        BillingManager.appContext = this;
        BillingManager.logger = o_2.o;
        ((Lazy) BillingManager.lazyInstance).getValue();

        super.onCreate();

        k9.a_2.a = i1.b_2.w;

        // Each database name is checked. For example, a list holding buildo.db with
        // migrationFinished false gives run true.
        MigrationManager migration = migrationManager;
        String[] databaseNames = migration.context.databaseList();
        boolean hasDatabase = false;
        boolean hasLegacyDatabase = false;
        for (String name : databaseNames) {
            if ("buildo.db".equals(name)) {
                hasDatabase = true;
            }
            if ("legacy.db".equals(name)) {
                hasLegacyDatabase = true;
            }
        }
        boolean run = hasDatabase && !migration.migrationFinished.get();
        if (hasLegacyDatabase) {
            SQLiteDatabase legacyDatabase = null;
            boolean dataDiffer = false;
            try {
                // Ids from the current database's tag table are compared with the record ids read
                // from the legacy file below.
                List<Long> ids = migration.database.getTagDao().getAllIds();
                List<Long> legacyIds = new ArrayList<>();
                legacyDatabase = new LegacyDatabaseHelper(migration.context).getReadableDatabase();
                // Ids are compared by position. The check only holds if getAllIds returns them
                // in the same ascending order.
                Cursor cursor = legacyDatabase.rawQuery("select _id from record order by _id ASC", null);
                if (cursor.moveToFirst()) {
                    do {
                        legacyIds.add(cursor.getLong(0));
                    } while (cursor.moveToNext());
                }
                if (!cursor.isClosed()) {
                    cursor.close();
                }
                // The legacy record ids have to be a prefix of the current ones
                if (legacyIds.size() > ids.size()) {
                    dataDiffer = true;
                } else {
                    for (int i = 0; i < legacyIds.size(); i++) {
                        if (!ids.get(i).equals(legacyIds.get(i))) {
                            dataDiffer = true;
                            break;
                        }
                    }
                }
            } catch (Throwable error) {
                p6.e.a().c(error);
            }
            if (legacyDatabase != null) {
                legacyDatabase.close();
            }
            // On a mismatch the legacy file is renamed to buildo.db, and run becomes the rename
            // result. If the path is null, run is unchanged.
            if (dataDiffer) {
                File databasePath = migration.context.getDatabasePath("legacy.db");
                if (databasePath != null) {
                    run = databasePath.renameTo(new File(databasePath.getParent(), "buildo.db"));
                }
                p6.e.a().c(new Throwable("data are fucked up, running=" + run));
            } else {
                File databasePath = migration.context.getDatabasePath("legacy.db");
                if (databasePath != null) {
                    databasePath.renameTo(new File(databasePath.getParent(), "old.db"));
                }
                p6.e.a().c(new Throwable("fucked up db found, but data are OK"));
            }
        }
        // Marking the state FINISHED when no migration will run means later readers of
        // migrationState do not wait for one.
        if (!run) {
            migration.migrationState.update(MigrationManager.State.FINISHED);
        }

        // The migration path skips loadSettings. Only the non-migration path loads settings here.
        if (run) {
            Intent serviceIntent = new Intent(this, DataMigrationService.class);
            c0.a_2.e(this, serviceIntent);
        } else {
            startupTasks.loadSettings();
        }

        // The session task is built from analyticsService with the argument 3, wrapped, and
        // subscribed on the io scheduler taken from l9.a_2.c; no handle to it is kept.
        ScheduledTask sessionTask = new ScheduledTask(analyticsService, 3);
        p8.a_2 sessionCompletable = new f_2(sessionTask);
        io.reactivex.rxjava3.core.Scheduler io = l9.a_2.c;
        sessionCompletable.o(io).l();

        ReportSource reportSource = remoteConfigManager;
        r7.g_2.b_2 settingsBuilder = new r7.g_2.b_2();
        // 21600 seconds is 6 hours. The same value is the remote config minimum fetch interval and
        // the period of the refresh worker below, both in seconds.
        long interval = 21600;
        if (interval < 0L) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. 21600 is an invalid argument");
        }
        settingsBuilder.a = interval;
        r7.g_2 settings = new r7.g_2(settingsBuilder, null);
        r7.b_2 remoteConfig = reportSource.client;
        // The settings are applied through the client's field b with an r7.a_2 built from the
        // client and the settings; completion goes to the o4.n_2.a and i1.d_2.t handlers.
        l_2 settingsTask = o4.o_2.b(remoteConfig.b, new r7.a_2(remoteConfig, settings));
        ((b0_2) settingsTask).c(o4.n_2.a, i1.d_2.t);
        TimeUnit unit = TimeUnit.SECONDS;
        // The periodic request requires a CONNECTED network state and is registered under the name
        // remote_config_refresh with the KEEP policy.
        r_2.a_2 requestBuilder = new y1.n_2.a_2(RemoteConfigRefreshPeriodicWorker.class, interval, unit);
        y1.b_2.a_2 constraintsBuilder = new y1.b_2.a_2();
        constraintsBuilder.a = k_2.CONNECTED;
        y1.b_2 constraints = new y1.b_2(constraintsBuilder);
        requestBuilder.c.j = constraints;
        y1.n_2 request = (y1.n_2) requestBuilder.a();
        reportSource.store.c("remote_config_refresh", y1.d_2.KEEP, request);
        Callable callable = reportSource.client::a;
        // The client's method a is called through the io scheduler, with 5 seconds passed to s.
        // Results go to StoreMapHandler and errors to ErrorMapHandler, both built on the same
        // ReportSource.
        p activation = new j_2<>(callable).r(io).s(5L, unit).m(o8.b_2.a());
        RxHelper.getInstance();
        ErrorMapHandler activationErrorHandler = new ErrorMapHandler(reportSource);
        StoreMapHandler activationResultHandler = new StoreMapHandler(reportSource);
        activation.p(new app.ui.callbacks.ResultDispatcher(activationResultHandler, 9), new df.b_2(activationErrorHandler, 1));

        SpecialOfferRepository offers = specialOffersManager;
        RxHelper offersHelper = RxHelper.getInstance();
        p8.k_2 offersStream = (p8.k_2) offers.offers;
        OfferNotificationScheduler scheduler = new OfferNotificationScheduler(offers);
        // Each mapped offer is passed to a c3.h_2 built with the helper and the notification
        // scheduler. The downstream subscription gets a qe.j_2 over the same scheduler.
        p8.k_2 mappedOffers = new h_2<>(offersStream, df.a_2.a);
        c3.h_2 offersOnNext = new c3.h_2(offersHelper, scheduler, 15);
        io.reactivex.rxjava3.functions.Consumer<Object> emptyConsumer = u8.a_2.d;
        io.reactivex.rxjava3.functions.Action emptyAction = u8.a_2.c;
        mappedOffers.h(offersOnNext, emptyConsumer, emptyAction, emptyAction)
                .r(new qe.j_2(scheduler, 8), i1.h_2.I, emptyAction);

        RatingManager ratings = ratingsManager;
        ReportSource ratingSource = ratings.reportSource;
        Storage parser = ratings.storage;
        // Raw results are parsed under the key ratings into RatingConfig with the rating manager's
        // Storage before reaching the handlers.
        d3.o_2 ratingParse = new d3.o_2(parser, "ratings", RatingConfig.class);
        p8.k_2 ratingStream = ratingSource.results.n(new CallbackAdapter(ratingParse, 15));
        RxHelper ratingHelper = RxHelper.getInstance();
        ErrorHandler ratingErrorHandler = new ErrorHandler(ratings);
        ResultHandler ratingResultHandler = new ResultHandler(ratings);
        // Parsed configs go through an i_2 to the ResultHandler, and errors from the stream go to
        // the ErrorHandler.
        ratingStream.h(new i_2(ratingHelper, ratingResultHandler, 11), emptyConsumer, emptyAction, emptyAction)
                .r(new df.b_2(ratingResultHandler, 0), new pe.l_2(ratingErrorHandler, 11), emptyAction);
    }
}
