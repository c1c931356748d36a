/*
 * Turns one integer kind into many small adapters: every shared instance has a fixed kind, and
 * each interface method either switches on that kind or ignores it. apply carries most of the
 * cases. Kind 1 queries the transport contexts that have events and passes the cursor to
 * FACTORY_2, so the kind-2 branch reads exactly the columns that the kind-1 SELECT lists. Other
 * apply branches convert prediction results, Drive errors, activity results and date-times into
 * the shapes their callers expect. The remaining methods cover crash recording, the target SDK
 * string, entitlement and list filtering, date-range checks, bundle merging and JSON parsing.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import java.time.LocalDateTime;
import j$.util.Collection$_EL;
import java.util.stream.Collectors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.core.AppDirections;
import app.db.sqlite.SqliteStatement;
import app.entitlement.Entitlement;
import app.entitlement.ReportKind;
import app.machines.ExcludeIdPredicate;
import app.prediction.Prediction;
import app.prediction.PredictionResult;
import dates.DateRange;
import backup.importer.ResultMapper;
import collections.Lists;
import crash.CrashReporter;
import drive.RemoteFile;
import http.HttpError;
import json.JsonParsers;
import functions.Mapper;
import model.MachineList;
import model.WorkerList;
import net.valnetra.buildo.ui.common.FragmentAction;
import outcomes.ErrorOutcome;
import c9.k_2;
import priority.Priorities;
import core.functional.PairConsumer;
import core.functional.PairFunction;
import core.functional.ThrowingConsumer;
import core.functional.ThrowingFunction;
import core.functional.ValuePredicate;
import report.detail.ReportMapper;
import d1.i_2;
import store.RetryQueue;
import streams.Outcome;
import support.Suppliers;
import transport.OperationResult;
import transport.OperationResultValue;
import versions.LibraryVersions;

public final class AdapterDispatcher implements Mapper, RetryQueue.Step, LibraryVersions.Extractor, JsonParsers.ObjectParser,
        ThrowingFunction,
        PairConsumer,
        PairFunction,
        ThrowingConsumer,
        ValuePredicate,
        FragmentAction {

    /**
     * Chooses the branch in apply, accept and combine; it is fixed at construction, and any kind
     * without its own case falls to the default branch of that switch.
     */
    public final int kind;

    public AdapterDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * One shared instance exists for each kind from 0 to 19, so callers reuse these rather than
     * constructing new dispatchers.
     */
    public static final AdapterDispatcher FACTORY_0 = new AdapterDispatcher(0);

    public static final AdapterDispatcher FACTORY_1 = new AdapterDispatcher(1);

    public static final AdapterDispatcher FACTORY_2 = new AdapterDispatcher(2);

    public static final AdapterDispatcher FACTORY_3 = new AdapterDispatcher(3);

    public static final AdapterDispatcher FACTORY_4 = new AdapterDispatcher(4);

    public static final AdapterDispatcher FACTORY_5 = new AdapterDispatcher(5);

    public static final AdapterDispatcher FACTORY_6 = new AdapterDispatcher(6);

    public static final AdapterDispatcher FACTORY_7 = new AdapterDispatcher(7);

    public static final AdapterDispatcher FACTORY_8 = new AdapterDispatcher(8);

    public static final AdapterDispatcher FACTORY_9 = new AdapterDispatcher(9);

    public static final AdapterDispatcher FACTORY_10 = new AdapterDispatcher(10);

    public static final AdapterDispatcher FACTORY_11 = new AdapterDispatcher(11);

    public static final AdapterDispatcher FACTORY_12 = new AdapterDispatcher(12);

    public static final AdapterDispatcher FACTORY_13 = new AdapterDispatcher(13);

    public static final AdapterDispatcher FACTORY_14 = new AdapterDispatcher(14);

    public static final AdapterDispatcher FACTORY_15 = new AdapterDispatcher(15);

    public static final AdapterDispatcher FACTORY_16 = new AdapterDispatcher(16);

    public static final AdapterDispatcher FACTORY_17 = new AdapterDispatcher(17);

    public static final AdapterDispatcher FACTORY_18 = new AdapterDispatcher(18);

    public static final AdapterDispatcher FACTORY_19 = new AdapterDispatcher(19);

    @Override
    public Object apply(Object u) {
        // Kinds with no case here, such as 3, 4, 7, 8 and 10, reach the default branch and must be
        // given a LocalDateTime, or the cast fails.
        switch (this.kind) {
            case 0:
                return ((SqliteStatement) u).executeUpdateDelete();
            case 1:
                SQLiteDatabase p = (SQLiteDatabase) u;
                String [] brands = new String[0];
                // The join with events means only contexts that have at least one event are
                // returned, and distinct removes the repeat a context would otherwise get for each
                // of its events; the query has no placeholders, so the argument array is empty.
                return (List) RetryQueue.withCursor(p.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", brands), FACTORY_2);
            case 2:
                Cursor cursor = (Cursor) u;
                ArrayList<Object> contexts = new ArrayList<>();
                // Column indexes follow the kind-1 SELECT: 1 is backend_name, 2 is priority and 3
                // is extras, while _id at index 0 is not read.
                while (cursor.moveToNext()) {
                    OperationResult.Builder builder = OperationResult.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(Priorities.fromValue(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // Extras are stored as Base64 text; a null column stays null rather than being
                    // decoded.
                    byte[] extraBytes = extras == null ? null : Base64.decode(extras, 0);
                    // The cast assumes OperationResult.builder() returns an
                    // OperationResultValue.Builder, because extras is set as a field of that
                    // subtype.
                    OperationResultValue.Builder valueBuilder = (OperationResultValue.Builder) builder;
                    valueBuilder.extras = extraBytes;
                    contexts.add(valueBuilder.build());
                }
                return contexts;
            case 5:
                PredictionResult result = (PredictionResult) u;

                // An empty prediction list with a query longer than 10 characters yields a single
                // raw_address prediction carrying the query; for example, "12 Main Street" (14
                // characters) gives one prediction, while "Main St" (7) returns the empty list
                // unchanged.
                return result.predictions
                        .isEmpty() && result.query.length() > 10
                        ? Lists.of(new Prediction("raw_address", result.query, ""))
                        : result.predictions;

            case 6:
                Throwable e = (Throwable) u;
                Outcome outcome;
                // Only an HttpError with code 404 becomes a successful outcome holding
                // RemoteFile.EMPTY; other HTTP codes and all other throwables become an
                // ErrorOutcome. A null throwable fails instanceof, reaches requireNonNull and
                // throws with the message "throwable is null".
                if (e instanceof HttpError && ((HttpError) e).code == 404) {
                    outcome = Outcome.of(RemoteFile.EMPTY);
                } else {
                    Objects.requireNonNull(e, "throwable is null");
                    Suppliers.Constant supplier = new Suppliers.Constant<>(e);
                    outcome = new ErrorOutcome<>(supplier);
                }
                return outcome;
            case 9:
                // A k_2 built from the Uri is returned only when both the intent and its data are
                // non-null; either one missing produces an error outcome instead.
                Intent intent = ((tf.b_2) u).b;

                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) return new k_2<>(data);
                }
                Throwable failure = new Throwable("invalid activity result received");
                Suppliers.Constant failureSupplier = new Suppliers.Constant<>(failure);
                return new ErrorOutcome<>(failureSupplier);

            case 11:
                // Builds a new list in the same order, with each element passed through
                // ResultMapper.LOG_MAPPER.
                return (List) Collection$_EL.stream((List) u).map(ResultMapper.LOG_MAPPER).collect(Collectors.toList());
            default:
                return ((LocalDateTime) u).toLocalDate();
        }
    }

    @Override
    public void apply2(i_2 u) {
        u.o(AppDirections.showShop());
    }

    @Override
    public void accept(Object u) {
        // Every kind, including the explicit cases 10, 14 and 16, records the throwable with the
        // CrashReporter singleton and returns.
        switch (this.kind) {
            case 10: {
                Throwable error = (Throwable) u;
                CrashReporter.getInstance().record(error);
                return;
            }
            case 14: {
                Throwable error = (Throwable) u;
                CrashReporter.getInstance().record(error);
                return;
            }
            case 16: {
                Throwable error = (Throwable) u;
                CrashReporter.getInstance().record(error);
                return;
            }
            default: {
                Throwable error = (Throwable) u;
                CrashReporter.getInstance().record(error);
                return;
            }
        }
    }

    @Override
    public String extract(Object u) {

        ApplicationInfo info = ((Context) u).getApplicationInfo();

        // Gives the target SDK level as a decimal string, for example 34 becomes "34", or an empty
        // string when the context has no ApplicationInfo.
        return info != null
                ? String.valueOf(info.targetSdkVersion)
                : "";
    }

    @Override
    public Object combine(Object u, Object j) {

        switch (this.kind) {

            case 8:

                Entitlement entitlement = (Entitlement) u;

                // True only when the flag j is true and the entitlement includes XLSX_SYNC; a null
                // j fails on unboxing.
                return ((Boolean) j) && entitlement.features.contains(ReportKind.XLSX_SYNC);

            case 15:

                List machines = (List) u;
                MachineList machineList = (MachineList) j;

                // Gathers the ids of the machines in the second argument into a set, which the
                // predicate below uses to filter the first list.
                Set members = (Set) Collection$_EL.stream(machineList.machines)
                        .map(ReportMapper.machineIdMapper)
                        .collect(Collectors.toSet());

                return (List) Collection$_EL.stream(machines)
                        .filter(new ExcludeIdPredicate(members, 0))
                        .collect(Collectors.toList());
            default:

                // Any kind other than 8 and 15 lands here; it mirrors the machine branch for
                // workers and passes 1 instead of 0 to ExcludeIdPredicate.
                List workers = (List) u;
                WorkerList workerList = (WorkerList) j;

                Set workerMembers = (Set) Collection$_EL.stream(workerList.workers)
                        .map(ReportMapper.workerIdMapper)
                        .collect(Collectors.toSet());

                return (List) Collection$_EL.stream(workers)
                        .filter(new ExcludeIdPredicate(workerMembers, 1))
                        .collect(Collectors.toList());
        }
    }

    @Override
    public boolean test(Object u) {
        // This is a reference comparison, so it is false only for the NONE instance itself, not
        // for a separate range that happens to hold the same dates.
        return (DateRange) u != DateRange.NONE;
    }

    @Override
    public void accept(Object u, Object v) {

        // putAll copies every entry of source into bundle, and a key present in both ends up with
        // the source value.
        Bundle bundle = (Bundle) u;
        Bundle source = (Bundle) v;

        bundle.putAll(source);
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Returns whatever JsonParsers.readObject reads at the reader's current position.
        return JsonParsers.readObject(jsonReader);
    }
}
