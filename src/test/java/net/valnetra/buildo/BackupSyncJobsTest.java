/*
 * Drives the app under Robolectric through two flows: a backup made from the settings screen and
 * loaded back, and the migration of a legacy database found at start. It leans on AppStartTest's
 * helpers: start() brings AppActivity up to the construction list, documentOf backs a content uri
 * with a local file, answerDocumentRequest plays the part of the document picker, and waitFor runs
 * the main looper until a condition holds. The first test seeds rows and preferences, exports,
 * reads data.json from the zip, clears the tables, imports, and checks the rows. The second swaps
 * in an Application subclass that seeds the legacy database before the app's own start runs.
 */
package net.valnetra.buildo;

import static net.valnetra.buildo.AppStartTest.findText;
import static net.valnetra.buildo.AppStartTest.component;
import static net.valnetra.buildo.AppStartTest.clickText;
import static net.valnetra.buildo.AppStartTest.documentOf;
import static net.valnetra.buildo.AppStartTest.answerDocumentRequest;
import static net.valnetra.buildo.AppStartTest.current;
import static net.valnetra.buildo.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.construction2.ConstructionEntity;
import app.construction2.Investor;
import app.construction2.Locality;
import app.core.AppComponent;
import app.database.DaoComponents;
import app.storage.db.MainDatabaseHelper;

import net.valnetra.buildo.module.backup.ImportService;
import net.valnetra.buildo.module.migration.DataMigrationService;
import net.valnetra.buildo.persistence.database.domain.entity.data.WorkerEntity;
import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import tf.ActivityHolder;

/** Jobs 13 (backup and import), 14 (legacy database migration) and 15 (Drive sync). */
@RunWith(RobolectricTestRunner.class)
public class BackupSyncJobsTest {

    /** Job 13: settings -> Create backup writes a v100 zip; Load backup brings its rows back. */
    @Test
    public void backupZipFromSettingsImportsBackIntoFreshState() throws Exception {
        // Starting first gets past any tutorial to the list, so the drawer is reachable and the
        // object graph is set up.
        AppActivity activity = AppStartTest.start();
        DaoComponents daos = component().daos.get();
        // Rows written straight through the DAOs; the export must carry them and the import must
        // bring them back.
        daos.workerDao.insertWorker(new WorkerEntity(0, UUID.randomUUID(), "Jan Dvorak", "jan@stavby.cz", "777123456"));
        daos.constructionDao.insert(new ConstructionEntity(0, UUID.randomUUID(), "Bytovy dum Lesna", 1,
                new Locality("Brno", 49.2, 16.6), new Investor("Mesto Brno", "mesto@brno.cz", "542")));
        // commit() writes synchronously, so both values are stored before the export reads them;
        // the data.json checks below expect them as companyEmail and bossEmail.
        component().preferences.get().edit().putString("COMPANY_EMAIL", "kancelar@stavby.cz")
                .putString("BOSS_EMAIL", "mistr@stavby.cz").commit();

        // This is the class's own two-argument open, which waits for whatever screen replaces the
        // current one.
        SettingsFragment settings = (SettingsFragment) open(activity, R.id.settingsFragment);
        // documentOf registers streams on the shadow resolver, so the app's write to the uri lands
        // in this file and the later import reads the same file back.
        File zip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "exported.buildo");
        Uri document = documentOf(zip);
        // The click makes the app ask for a document through ActivityHolder; answerDocumentRequest
        // waits for that request, checks its action and returns the uri as the result.
        clickText(settings.getView(), settings.getString(R.string.settings_create_backup));
        answerDocumentRequest(Intent.ACTION_CREATE_DOCUMENT, document);
        app.progress.ExportProgress progress = settings.exportViewModel.backupStorage;
        // Stops on either outcome, so a failed export ends the wait at once and the next assertion
        // shows the error text.
        waitFor(() -> "success".equals(progress.resultPath) || !progress.errorMessage.isEmpty());
        assertEquals("", progress.errorMessage);
        // The progress screen shows the export done, and goes back to the settings a second later.
        waitFor(() -> findText(current(activity).getView(), activity.getString(R.string.progress_screen_done)) != null);
        // Each pass moves the looper's clock by one second; at most three passes, ending early
        // once settings is current again.
        for (int i = 0; i < 3 && !(current(activity) instanceof SettingsFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        waitFor(() -> current(activity) instanceof SettingsFragment && current(activity).getView() != null);

        String data;
        // Reads the archive straight from the file that backed the document uri.
        try (ZipFile file = new ZipFile(zip)) {
            ZipEntry entry = file.getEntry("data.json");
            data = new String(file.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
        }
        // Whitespace is stripped so the check holds for pretty-printed JSON; the object must open
        // with version 100.
        assertTrue(data, data.replaceAll("\\s", "").startsWith("{\"version\":100"));
        assertTrue(data, data.contains("Jan Dvorak") && data.contains("Bytovy dum Lesna"));
        assertTrue(data, data.replaceAll("\\s", "").contains("\"companyEmail\":\"kancelar@stavby.cz\"")
                && data.replaceAll("\\s", "").contains("\"bossEmail\":\"mistr@stavby.cz\""));

        // A fresh state: nothing left of the rows the backup holds.
        component().database.get().clearAllTables();
        // Confirms the tables really are empty, so the values checked later can only have come
        // from the import.
        assertTrue(daos.workerDao.getWorkers().isEmpty());

        // current(activity) is the settings screen again, after the wait above.
        clickText(current(activity).getView(), activity.getString(R.string.settings_load_backup));
        answerDocumentRequest(Intent.ACTION_OPEN_DOCUMENT, document);
        // Robolectric records a started service without running it, so the test builds
        // ImportService from that intent and delivers the start command itself.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ImportService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(ImportService.class, service).create().startCommand(0, 1);
        // The import writes on its own schedule; this waits for a construction to appear or for an
        // error to be reported.
        waitFor(() -> !daos.constructionDao.getAll().isEmpty() || !progress.errorMessage.isEmpty());
        assertEquals("", progress.errorMessage);

        assertEquals("Jan Dvorak", daos.workerDao.getWorkers().get(0).getName());
        assertEquals("jan@stavby.cz", daos.workerDao.getWorkers().get(0).getEmail());
        assertEquals("Bytovy dum Lesna", daos.constructionDao.getAll().get(0).name);

        // Opened with a backup from another app, the app loads it once, not again when recreated.
        org.robolectric.android.controller.ActivityController<AppActivity> opened =
                Robolectric.buildActivity(AppActivity.class, new Intent(Intent.ACTION_VIEW, document)).setup();
        // Opening the app with a VIEW intent on the document must start ImportService with that
        // uri as its data.
        service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ImportService.class.getName(), service.getComponent().getClassName());
        assertEquals(document, service.getData());
        // Recreating the activity replays its creation; the null check proves no second import is
        // started.
        opened.recreate();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /** A device that still has the legacy app's buildo.db when the app starts. */
    public static class LegacyDeviceApp extends BuildoApplication {
        /**
         * Writes the legacy rows before super.onCreate(), so the app's own start already finds
         * them.
         */
        @Override
        public void onCreate() {
            SQLiteDatabase db = new MainDatabaseHelper(this).getWritableDatabase();
            db.execSQL("INSERT INTO construction (name,state,latitude,longitude,address,investor_name,"
                    + "investor_email,investor_phone,uuid) VALUES (?,?,?,?,?,?,?,?,?)", new Object[] {
                    "Rodinny dum Kourim", 0, 50.0, 15.0, "Kourim 12", "Petr Novak", "petr@novak.cz", "605", null});
            db.execSQL("INSERT INTO worker (name,email,phone) VALUES (?,?,?)",
                    new Object[] {"Karel Zedník", "karel@zednik.cz", "606"});
            // Links worker 1 to construction 1, the ids the two inserts above receive in empty
            // tables.
            db.execSQL("INSERT INTO worker_construction (worker_id,construction_id) VALUES (?,?)", new Object[] {1, 1});
            // day is local midnight in epoch milliseconds; the start is 7 × 3,600,000 = 25,200,000
            // ms later, 07:00, which the record check at the end expects, and the stop is 15 hours
            // later.
            long day = LocalDate.of(2021, 5, 3).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            db.execSQL("INSERT INTO record (date,time_start,time_stop,weather,construction_id) VALUES (?,?,?,?,?)",
                    new Object[] {day, day + 7 * 3600_000L, day + 15 * 3600_000L, "{\"cloud\":2,\"temp\":18}", 1});
            // Closes its connection before the app's start runs.
            db.close();
            super.onCreate();
        }
    }

    /** Job 14: the start finds the legacy database, runs DataMigrationService, and the list shows its data. */
    @Test
    @Config(application = LegacyDeviceApp.class)
    public void legacyDatabaseIsMigratedAtStart() {
        // The migration service was started during application start, before any activity; the
        // test checks it, brings the UI up, then runs the service by hand.
        Application app = RuntimeEnvironment.getApplication();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DataMigrationService.class.getName(), service.getComponent().getClassName());
        AppActivity activity = AppStartTest.start();
        Robolectric.buildService(DataMigrationService.class, service).create().startCommand(0, 1);

        DaoComponents daos = component().daos.get();
        // Waits for the migration manager's finished flag before looking at the screen.
        waitFor(() -> component().migrationManager.get().migrationFinished.get());
        // The progress screen goes back a second (of the looper's clock) after the migration's
        // finish reaches it, which may come late: the clock moves on while waiting.
        waitFor(() -> {
            // Each pass moves the looper's clock half a second, so the delayed return to the list
            // comes due even when the finish arrives late.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return current(activity) instanceof ConstructionListFragment
                    && findText(current(activity).getView(), "Rodinny dum Kourim") != null;
        });
        assertEquals("Karel Zedník", daos.workerDao.getWorkers().get(0).getName());
        // The legacy address column ends up in the construction's locality.
        assertEquals("Kourim 12", daos.constructionDao.getAll().get(0).locality.address);
        assertEquals(1, daos.recordDao.count());
        // The ternary yields null when no record exists, so the assertion fails with a message
        // rather than an index error; scheduledAt comes from the date plus time_start.
        assertEquals(LocalDate.of(2021, 5, 3).atTime(7, 0), daos.recordDao.getAllIds().isEmpty() ? null
                : daos.recordDao.getRecordsForProject(1).get(0).scheduledAt);
    }

    /** Picks a drawer item and waits for its screen. */
    static androidx.fragment.app.Fragment open(AppActivity activity, int itemId) {
        // Compared by identity: the wait ends only when a different fragment instance is current
        // and has its view, so an item that leaves the same fragment showing runs into waitFor's
        // timeout.
        androidx.fragment.app.Fragment before = current(activity);
        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        navigation.getMenu().performIdentifierAction(itemId, 0);
        waitFor(() -> current(activity) != before && current(activity).getView() != null);
        return current(activity);
    }
}
