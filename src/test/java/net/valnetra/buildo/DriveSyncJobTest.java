package net.valnetra.buildo;

import static net.valnetra.buildo.AppStartTest.uniqueWork;
import static net.valnetra.buildo.AppStartTest.runWorker;
import static net.valnetra.buildo.AppStartTest.createConstruction;
import static net.valnetra.buildo.AppStartTest.find;
import static net.valnetra.buildo.AppStartTest.component;
import static net.valnetra.buildo.AppStartTest.current;
import static net.valnetra.buildo.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.core.AppComponent;
import app.core.BaseApplication;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;

import model.JobDetails;
import java.util.concurrent.CopyOnWriteArrayList;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.sync.worker.GenerateConstructionXlsxWorker;
import net.valnetra.buildo.sync.worker.UploadXlsxReportsWorker;
import net.valnetra.buildo.ui.activity.AppActivity;
import net.valnetra.buildo.ui.scope.construction_list.ConstructionListFragment;
import net.valnetra.buildo.ui.scope.settings_global.sync.IxreLixFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tf.ActivityHolder;

/** Job 15: Drive sign-in from the sync settings, and the XLSX reports uploaded to Drive. */
@RunWith(RobolectricTestRunner.class)
public class DriveSyncJobTest {

    @Test
    public void signInToDriveAndUploadXlsxReports() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        AtomicBoolean folderGone = new AtomicBoolean();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
            if (folderGone.get() && exchange.getRequestMethod().equals("GET") && path.endsWith("/file1")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            String answer = path.endsWith("/token")
                    ? "{\"access_token\":\"drive-token\",\"token_type\":\"Bearer\",\"expires_in\":3600,\"refresh_token\":\"refresh\"}"
                    : "{\"id\":\"file1\",\"name\":\"Buildo\",\"files\":[]}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("auth.server", address);
        System.setProperty("drive.server", address);
        try {
            installBrowser();
            AppActivity activity = AppStartTest.start();
            long constructionId = createConstruction(activity, "Riverside");
            storeRecord(constructionId);
            NavigationView navigation = activity.findViewById(R.id.navigation_view);
            navigation.getMenu().performIdentifierAction(R.id.xlsxSyncFragment, 0);
            waitFor(() -> current(activity) instanceof IxreLixFragment && current(activity).getView() != null);
            IxreLixFragment sync = (IxreLixFragment) current(activity);
            View login = sync.requireView().findViewById(R.id.button_login);
            waitFor(() -> login.isShown());

            login.performClick();
            Intent holder = shadowOf(activity.getApplication()).getNextStartedActivity();
            ActivityHolder picker = Robolectric.buildActivity(ActivityHolder.class, holder).setup().get();
            Intent management = shadowOf(picker).getNextStartedActivityForResult().intent;
            AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(management.getStringExtra("authRequest"));
            AuthorizationResponse response = new AuthorizationResponse.Builder(request)
                    .setState(request.getState()).setAuthorizationCode("auth-code").build();
            shadowOf(picker).receiveResult(management, Activity.RESULT_OK, response.toIntent());

            waitFor(() -> !login.isShown() && sync.requireView().findViewById(R.id.text_log_out).isShown());
            assertTrue(requests.toString(), requests.get(0).contains("auth-code"));
            // The signed-in state is stored with the exchanged token.
            String stored = android.preference.PreferenceManager.getDefaultSharedPreferences(activity)
                    .getString("remote_reporting_auth", "");
            assertTrue(stored, stored.contains("drive-token"));

            // Signing in, and then Synchronize, enqueue the XLSX sync chain as the unique work XLSX_SYNC.
            WorkManager workManager = WorkManager.getInstance(activity);
            waitFor(() -> uniqueWork(workManager, "XLSX_SYNC").stream().anyMatch(w -> !w.getState().isFinished()));
            workManager.cancelUniqueWork("XLSX_SYNC");
            waitFor(() -> uniqueWork(workManager, "XLSX_SYNC").stream().allMatch(w -> w.getState().isFinished()));
            sync.requireView().findViewById(R.id.button_synchronize).performClick();
            waitFor(() -> uniqueWork(workManager, "XLSX_SYNC").stream().anyMatch(w -> !w.getState().isFinished()));
            // The construction's report is generated, then uploaded, by the workers the app's factory makes.
            Data generated = workerOutput(GenerateConstructionXlsxWorker.class,
                    new Data.Builder().putLong(GenerateConstructionXlsxWorker.CONSTRUCTION_ID, constructionId).build());
            String fileName = generated.getString(GenerateConstructionXlsxWorker.REPORT_FILE_KEY);
            assertTrue(fileName, fileName.startsWith("Riverside") && fileName.endsWith(".xlsx"));
            requests.clear();
            workerOutput(UploadXlsxReportsWorker.class, reports(fileName, constructionId));
            assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("POST /upload/drive/v3/files")
                    && r.contains(fileName) && r.contains("PK\u0003\u0004")));
            // The next sync finds the folder that the first one made and makes none; once that
            // folder is gone from Drive, the sync after makes a new one.
            for (boolean gone : new boolean[] {false, true}) {
                folderGone.set(gone);
                String nextFileName = workerOutput(GenerateConstructionXlsxWorker.class, new Data.Builder()
                        .putLong(GenerateConstructionXlsxWorker.CONSTRUCTION_ID, constructionId).build())
                        .getString(GenerateConstructionXlsxWorker.REPORT_FILE_KEY);
                requests.clear();
                workerOutput(UploadXlsxReportsWorker.class, reports(nextFileName, constructionId));
                assertEquals(requests.toString(), gone, requests.stream().anyMatch(r -> r.contains("vnd.google-apps.folder")));
            }
        } finally {
            System.clearProperty("auth.server");
            System.clearProperty("drive.server");
            server.stop(0);
        }
    }

    /** Runs one worker made by the app's own factory, and returns its successful output. */
    static Data workerOutput(Class<?> type, Data input) throws Exception {
        ListenableWorker.Result result = runWorker(type, input);
        assertTrue(result.toString(), result instanceof ListenableWorker.Result.Success);
        return ((ListenableWorker.Result.Success) result).getOutputData();
    }

    /** The upload worker's input: one construction's report file. */
    static Data reports(String fileName, long constructionId) {
        return new Data.Builder()
                .putStringArray(GenerateConstructionXlsxWorker.REPORT_FILE_KEY, new String[] {fileName})
                .putLongArray(GenerateConstructionXlsxWorker.REPORT_ID_KEY, new long[] {constructionId}).build();
    }

    /** Stores a record of that construction. */
    static void storeRecord(long constructionId) {
        JobDetails record = new JobDetails();
        record.uuid = UUID.randomUUID();
        record.createdAt = constructionId;
        record.scheduledAt = LocalDate.now().atTime(7, 0);
        record.updatedAt = 8 * 3600_000L;
        record.descriptions = new JobDetails.DescriptionList(List.of(new Description("Formwork removed", List.of())));
        component().daos.get().recordDao.insertRecord(record);
    }

    /** A browser on the device, which AppAuth needs to open the sign-in page. */
    static void installBrowser() {
        PackageInfo browser = new PackageInfo();
        browser.packageName = "com.example.browser";
        browser.signatures = new Signature[] {new Signature("0102")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(browser);
        ComponentName component = new ComponentName("com.example.browser", "com.example.browser.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }
}
