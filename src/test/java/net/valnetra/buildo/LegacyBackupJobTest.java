/*
 * Checks that a version-2 backup zip chosen from the settings screen ends up in the database. The
 * test writes a JSON payload into a one-entry zip and registers that file on the shadow content
 * resolver under a document Uri. It then clicks the load-backup entry in settings and answers the
 * open-document request that ActivityHolder issues with that Uri. Robolectric records the start of
 * ImportService without running it, so the test builds and starts the service itself. It waits
 * until a worker record is stored or an error is reported, then reads each imported entity back
 * through the DAOs.
 */
package net.valnetra.buildo;

import static net.valnetra.buildo.AppStartTest.clickText;
import static net.valnetra.buildo.AppStartTest.current;
import static net.valnetra.buildo.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.core.AppComponent;
import app.database.DaoComponents;

import model.JobDetails;

import net.valnetra.buildo.module.backup.ImportService;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.scope.settings_global.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import tf.ActivityHolder;

/** Job 13: a legacy v2 backup zip loaded from the settings comes into the database. */
@RunWith(RobolectricTestRunner.class)
public class LegacyBackupJobTest {

    /**
     * The payload has one worker with id 7 and one machine with id 3. The single construction
     * links both through workerIds and machineIds. Its single record logs 8 hours for entity 7 and
     * holds one material whose amount text is "2,5 kg". The weather value is itself a JSON object,
     * escaped as a string inside the outer JSON.
     */
    static final String DATA = "{\"version\":2,"
            + "\"preferences\":{\"companyName\":\"Stavby Novak\"},"
            + "\"data\":{"
            + "\"workers\":[{\"id\":7,\"name\":\"Jan Dvorak\",\"email\":\"jan@stavby.cz\",\"phone\":\"777\"}],"
            + "\"machines\":[{\"id\":3,\"name\":\"Bagr JCB\"}],"
            + "\"constructions\":[{\"id\":1,\"state\":0,\"name\":\"Bytovy dum Lesna\",\"address\":\"Brno\","
            + "\"investorName\":\"Mesto Brno\",\"latitude\":49.2,\"longitude\":16.6,\"workerIds\":[7],\"machineIds\":[3],"
            + "\"records\":[{\"id\":1,\"weather\":\"{\\\"cloud\\\":2,\\\"temp\\\":18}\",\"date\":1620000000000,"
            + "\"timeStart\":1000,\"timeEnd\":4600,\"workerLog\":[{\"entityId\":7,\"hours\":8}],"
            + "\"machineLog\":[{\"entityId\":3,\"hours\":4}],"
            + "\"descriptions\":[{\"time\":0,\"content\":\"Zdeni 1. patra\",\"photoFileNames\":[]}],"
            + "\"materials\":[{\"name\":\"Cement\",\"amount\":\"2,5 kg\",\"price\":120,\"photoFileNames\":[]}]}]}]}}";

    @Test
    public void legacyV2BackupImports() throws Exception {
        AppActivity activity = AppStartTest.start();
        // The archive has the single entry data.json, written in UTF-8. Try-with-resources closes
        // the stream, which writes the zip's central directory before any reader opens the file.
        File zip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "legacy.buildo");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("data.json"));
            out.write(DATA.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        // No real provider backs this Uri. The registered supplier makes openInputStream on it
        // return a new stream over the zip on each call. FileInputStream's IOException is wrapped
        // because the supplier cannot throw checked exceptions.
        Uri document = Uri.parse("content://com.android.externalstorage.documents/document/legacy.buildo");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(document, () -> {
            try {
                return new FileInputStream(zip);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });

        NavigationView navigation = activity.findViewById(R.id.navigation_view);
        // Settings is opened through the drawer menu. The wait ends once the current fragment is
        // SettingsFragment and has a view, because clickText searches that view.
        navigation.getMenu().performIdentifierAction(R.id.settingsFragment, 0);
        waitFor(() -> current(activity) instanceof SettingsFragment && current(activity).getView() != null);
        SettingsFragment settings = (SettingsFragment) current(activity);
        clickText(settings.getView(), settings.getString(R.string.settings_load_backup));
        // The load-backup click starts ActivityHolder rather than the picker itself. Building
        // ActivityHolder from the recorded intent lets it make its own request for a result, which
        // must be ACTION_OPEN_DOCUMENT.
        Intent holderIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityHolder holder = Robolectric.buildActivity(ActivityHolder.class, holderIntent).setup().get();
        ShadowActivity.IntentForResult request = shadowOf(holder).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        // The result carries RESULT_OK and the registered Uri as data. The supplier therefore has
        // to be registered before this point. A waitFor whose condition is already true only gives
        // posted work a pass before the started service is read.
        shadowOf(holder).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(document));
        waitFor(() -> true);

        // The service is created and given a start command with flags 0 and start id 1.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ImportService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(ImportService.class, service).create().startCommand(0, 1);
        // Either outcome ends the wait: at least one stored worker record, or a non-empty error
        // message from the settings view model's progress. A failed import then shows its message
        // in the next assertion instead of hanging the wait.
        app.progress.ExportProgress progress = settings.exportViewModel.backupStorage;
        DaoComponents daos = AppStartTest.component().daos.get();
        waitFor(() -> !daos.workerRecordDao.getAllEntries().isEmpty() || !progress.errorMessage.isEmpty());
        assertEquals("", progress.errorMessage);

        // Element 0 is read for each entity type, since the payload has exactly one of each.
        assertEquals("Jan Dvorak", daos.workerDao.getWorkers().get(0).getName());
        assertEquals("Bagr JCB", daos.machineDao.getAll().get(0).getName());
        assertEquals("Bytovy dum Lesna", daos.constructionDao.getAll().get(0).name);
        // The record is looked up by the constructionId that the database gave the imported
        // construction, not by the backup's id 1.
        JobDetails record = daos.recordDao.getRecordsForProject(daos.constructionDao.getAll().get(0).constructionId).get(0);
        Material material = (Material) record.materials.items.get(0);
        assertEquals("Cement", material.getName());
        // The amount text "2,5 kg" must give the unit that follows the number.
        assertEquals("kg", material.getUnit());
        // The 8 hours logged for the worker become the stored value 8.0, compared with zero
        // tolerance.
        assertEquals(8.0, daos.workerRecordDao.getAllEntries().get(0).value, 0.0);
    }
}
