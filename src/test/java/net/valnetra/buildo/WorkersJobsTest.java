package net.valnetra.buildo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.core.AppComponent;

import net.valnetra.buildo.remote_config.RemoteConfigRefreshPeriodicWorker;
import net.valnetra.buildo.statistics.PeriodicStatisticsWorker;
import net.valnetra.buildo.tasks.PhotoResizeWorker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Jobs 27 and 28: the photo resize worker, the remote-config refresh and statistics workers. */
@RunWith(RobolectricTestRunner.class)
public class WorkersJobsTest {

    @Test
    public void photoResizeWorkerRunsOnAStoredPhoto() throws Exception {
        AppStartTest.start();
        File photo = storePhoto("resize_me.jpg");
        // The worker has no creator of its own: the app's factory leaves it to WorkManager's default.
        ListenableWorker.Result result = run(PhotoResizeWorker.class);
        assertEquals(ListenableWorker.Result.success(), result);
        assertTrue(photo.isFile());
    }

    @Test
    public void remoteConfigRefreshAndStatisticsWorkersScheduledAndRun() throws Exception {
        AppStartTest.start();
        BuildoApplication app = (BuildoApplication) RuntimeEnvironment.getApplication();
        WorkManager workManager = WorkManager.getInstance(app);
        AppStartTest.waitFor(() -> !unique(workManager, "remote_config_refresh").isEmpty()
                && !unique(workManager, "periodic_statistics").isEmpty());
        assertEquals(WorkInfo.State.ENQUEUED, unique(workManager, "remote_config_refresh").get(0).getState());
        assertEquals(WorkInfo.State.ENQUEUED, unique(workManager, "periodic_statistics").get(0).getState());

        // The refresh fetches the config and activates it for the app's readers.
        Files.write(new File(app.getFilesDir(), "remote_config.json").toPath(),
                new JSONObject().put("jo_flag", "on").toString().getBytes(StandardCharsets.UTF_8));
        connect(app);
        assertEquals(ListenableWorker.Result.success(), run(RemoteConfigRefreshPeriodicWorker.class));
        AppStartTest.waitFor(() -> app.remoteConfigManager.results.getValue() != null
                && app.remoteConfigManager.results.getValue().containsKey("jo_flag"));
        assertEquals("on", app.remoteConfigManager.results.getValue().get("jo_flag").value);

        // The statistics worker logs the photo count as one analytics event.
        storePhoto("a.jpg");
        storePhoto("b.jpg");
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        analytics.events.clear();
        assertEquals(ListenableWorker.Result.success(), run(PeriodicStatisticsWorker.class));
        Bundle stats = null;
        for (FirebaseAnalytics.Event e : analytics.events) {
            if (e.name.equals("periodic_statistics")) {
                stats = e.params;
            }
        }
        assertNotNull(stats);
        int records = Executors.newSingleThreadExecutor().submit(() -> component().database.get().getTagDao().count()).get();
        assertEquals(records, stats.getInt("records_count", -1));
        assertEquals(2, stats.getInt("photos_count"));
    }

    static AppComponent component() {
        return (AppComponent) ((BuildoApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    static File storePhoto(String name) throws Exception {
        File dir = component().photoDirectory.get();
        dir.mkdirs();
        File photo = new File(dir, name);
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        return photo;
    }

    /** Builds the worker as WorkManager would through the app's configured factory and runs it. */
    static ListenableWorker.Result run(Class<? extends ListenableWorker> type) throws Exception {
        BuildoApplication app = (BuildoApplication) RuntimeEnvironment.getApplication();
        Executor background = Executors.newSingleThreadExecutor();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, background, new WorkManagerTaskExecutor(background),
                app.workerFactory, null, null);
        ListenableWorker worker = app.workerFactory.createWorkerWithDefaultFallback(app, type.getName(), params);
        assertNotNull(worker);
        ListenableFuture<ListenableWorker.Result> work = worker.startWork();
        AppStartTest.waitFor(work::isDone);
        return work.get();
    }

    static void connect(BuildoApplication app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    static List<WorkInfo> unique(WorkManager workManager, String name) {
        try {
            return workManager.getWorkInfosForUniqueWork(name).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
