/*
 * Maps a fixed integer kind to one of several small functions, using shared instances for kinds 0
 * to 15. apply, test and accept switch on kind, and any kind without its own case falls to the
 * default branch. labelOf, parse, combine and apply2 ignore kind. Together they cover statement
 * inserts, report encoding, worker results, sorting, first-id extraction, RemoteFile and DateRange
 * checks, crash recording, closing streams, worker labels, JSON values, date ranges and shop
 * navigation.
 */
package app.adapter;

import android.util.JsonReader;

import androidx.work.ListenableWorker;

import java.time.LocalDate;
import j$.util.Collection$_EL;
import java.util.stream.Collectors;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import app.construction2.ConstructionEntity;
import app.core.AppDirections;
import app.db.sqlite.SqliteStatement;
import app.machines.NameComparator;
import dates.DateRange;
import combinators.Combiner;
import crash.CrashReporter;
import drive.RemoteFile;
import encoding.Converter;
import json.JsonParsers;
import listeners.LabelProvider;
import functions.Mapper;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.ui.common.FragmentAction;
import net.valnetra.buildo.ui.scope.shop.ShopOrigin;
import core.functional.PairFunction;
import core.functional.ThrowingConsumer;
import core.functional.ThrowingFunction;
import core.functional.ValuePredicate;
import reports.Report;
import d1.i_2;
import serialization.ReportJson;

public final class FunctionDispatcher implements Mapper, JsonParsers.ObjectParser, Converter, ThrowingConsumer, ThrowingFunction, ValuePredicate, LabelProvider, FragmentAction, PairFunction, Combiner {

    /**
     * Selects the branch in apply, test and accept, and is fixed at construction.
     */
    public final int kind;

    public FunctionDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * One shared instance exists per kind, and kind 1 is exposed as INSTANCE instead of a numbered
     * constant.
     */
    public static final FunctionDispatcher FACTORY_0 = new FunctionDispatcher(0);

    // The shared kind-1 instance: apply takes the first id of a list, combine builds a range.
    public static final FunctionDispatcher INSTANCE = new FunctionDispatcher(1);

    public static final FunctionDispatcher FACTORY_2 = new FunctionDispatcher(2);

    public static final FunctionDispatcher FACTORY_3 = new FunctionDispatcher(3);

    public static final FunctionDispatcher FACTORY_4 = new FunctionDispatcher(4);

    public static final FunctionDispatcher FACTORY_5 = new FunctionDispatcher(5);

    public static final FunctionDispatcher FACTORY_6 = new FunctionDispatcher(6);

    public static final FunctionDispatcher FACTORY_7 = new FunctionDispatcher(7);

    public static final FunctionDispatcher FACTORY_8 = new FunctionDispatcher(8);

    public static final FunctionDispatcher FACTORY_9 = new FunctionDispatcher(9);

    public static final FunctionDispatcher FACTORY_10 = new FunctionDispatcher(10);

    public static final FunctionDispatcher FACTORY_11 = new FunctionDispatcher(11);

    public static final FunctionDispatcher FACTORY_12 = new FunctionDispatcher(12);

    public static final FunctionDispatcher FACTORY_13 = new FunctionDispatcher(13);

    public static final FunctionDispatcher FACTORY_14 = new FunctionDispatcher(14);

    public static final FunctionDispatcher FACTORY_15 = new FunctionDispatcher(15);

    @Override
    public Object apply(Object a) {
        switch (this.kind) {
            case 0:
                SqliteStatement statement = (SqliteStatement) a;
                // Returns the row id that the statement's executeInsert produces.
                return statement.executeInsert();
            case 2:
                Report p = (Report) a;
                // The report is first encoded to a JSON string, then turned into UTF-8 bytes.
                return ReportJson.ENCODER
                    .encode(p).getBytes(Charset.forName("UTF-8"));
            case 4:
                // The input is ignored and a new success result is returned on every call.
                return new ListenableWorker.Result.Success();
            case 5:

                ConstructionEntity construction = (ConstructionEntity) a;
                return construction.locality;
            case 10:
                // Returns a new list sorted by NameComparator.MACHINE_NAME, leaving the input list
                // unchanged; kind 11 does the same with WORKER_NAME.
                return (List) Collection$_EL.stream((List) a).sorted(NameComparator.MACHINE_NAME).collect(Collectors.toList());
            case 11:
                return (List) Collection$_EL.stream((List) a).sorted(NameComparator.WORKER_NAME).collect(Collectors.toList());
            default:
                // Kind 1 and every other kind without a case return the first element as a long,
                // or 0 for an empty list; for example, [42, 7] gives 42 and [] gives 0, while a
                // null first element fails on unboxing.
                List list = (List) a;
                return list.size() != 0 ? ((Long) list.get(0)).longValue() : 0L;
        }
    }

    @Override
    public void apply2(i_2 u) {
        // The shop direction is tagged with RECORDS_LIMIT before being passed to u.o.
        AppDirections.ShowShopAction direction = AppDirections.showShop();
        direction.setShopOrigin(ShopOrigin.RECORDS_LIMIT);
        u.o(direction);
    }

    @Override
    public boolean test(Object u) {
        switch (this.kind) {
            case 7:
                RemoteFile file = (RemoteFile) u;
                // Calling equals on EMPTY avoids a NullPointerException. Since equals(null) is
                // false, a null file passes this test.
                return !RemoteFile.EMPTY.equals(file);
            default:
                DateRange range = (DateRange) u;
                // Any kind other than 7 compares by reference, so only the NONE instance itself
                // fails.
                return range != DateRange.NONE;
        }
    }

    @Override
    public void accept(Object u) throws IOException {
        switch (this.kind) {
            case 3:
                Throwable thr = (Throwable) u;
                CrashReporter.getInstance().record(thr);
                break;
            case 6:
                FileOutputStream fos = (FileOutputStream) u;
                // An IOException from close propagates to the caller through this method's throws
                // clause.
                fos.close();
                break;
            default:
                // Kind 3 and every kind without its own case both record the throwable with
                // CrashReporter.
                Throwable error = (Throwable) u;
                CrashReporter.getInstance().record(error);
        }
    }

    @Override
    public Object labelOf(Object u) {
        // Uses the worker's name as its label.
        return ((WorkerEntity) u).getName();
    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Reads a single JSON value at the reader's current position through
        // JsonParsers.readValue.
        return JsonParsers.readValue(jsonReader);
    }

    @Override
    public Object combine(Object u, Object j) {
        // Passes u and j to the DateRange constructor in that order, so swapping the arguments
        // changes the range built.
        return new DateRange((LocalDate) u, (LocalDate) j);
    }
}
