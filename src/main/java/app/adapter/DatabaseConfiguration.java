/*
 * Holds the settings for opening a database, all set once in the constructor: the helper factory,
 * the callback, migrations, executors, the journal mode and type converters. Null converter and
 * auto-migration lists are stored as empty lists, and only whether an Intent was given is kept.
 * canMigrate combines the two migration flags to decide whether a version change may go through a
 * migration.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.db.sqlite.SqliteOpenHelper;
import migrations.AutoMigration;

public class DatabaseConfiguration {

    public final SqliteOpenHelper.Factory openHelperFactory;

    public final Context context;

    public final String name;

    public final Database.Callback callback;

    public final List<androidx.room.migration.Migration> migrations;

    public final boolean allowMainThreadQueries;

    public final Executor queryExecutor;

    public final Executor transactionExecutor;

    public final boolean hasIntent;

    public final int journalMode;

    public final List<Object> typeConverters;

    public final List<AutoMigration> autoMigrations;

    @SuppressLint("LambdaLast")
    public DatabaseConfiguration(Context context, String name, SqliteOpenHelper.Factory openHelperFactory, Database.Callback callback, List<androidx.room.migration.Migration> migrations, boolean allowMainThreadQueries, int journalMode, Executor queryExecutor, Executor transactionExecutor, Intent intent,
                           boolean allowMigrations, boolean requireMigration, Set set, String s, File file, Callable callable, List<Object> list1, List<AutoMigration> autoMigrations) {
        this.openHelperFactory = openHelperFactory;
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.migrations = migrations;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        // Only whether an intent was passed is recorded; the intent itself is not stored.
        this.hasIntent = intent != null;
        this.allowMigrations = allowMigrations;
        this.requireMigration = requireMigration;
        // A null list becomes an immutable empty list, so readers of typeConverters and
        // autoMigrations never see null.
        this.typeConverters = list1 == null ? Collections.emptyList() : list1;
        this.autoMigrations = autoMigrations == null ? Collections.emptyList() : autoMigrations;
    }

    public final boolean allowMigrations;

    public final boolean requireMigration;

    public boolean canMigrate(int from, int to) {
        // Both sides are evaluated; the result is true only when the version goes down and
        // requireMigration is set.
        boolean blocked = (from > to) & this.requireMigration;

        if (blocked) {

            return false;
        }
        // For example, going from 5 to 3 with requireMigration set returns false whatever
        // allowMigrations is, while going from 3 to 5 returns allowMigrations.
        return this.allowMigrations ? true : false;
    }
}
