/*
 * Robolectric tests for the app's background workers, run one at a time through
 * AppStartTest.runWorker. The photo resize worker must succeed on a stored photo and leave the
 * file in place. App start must enqueue both the remote-config refresh and the statistics unique
 * works. The refresh must publish a value from remote_config.json, and the statistics worker must
 * log one event with the record and photo counts. storePhoto writes files into the photo directory
 * the app's component provides.
 */
package net.valnetra.buildo;

import static net.valnetra.buildo.AppStartTest.component;
import static net.valnetra.buildo.AppStartTest.runWorker;
import static net.valnetra.buildo.AppStartTest.connect;
import static net.valnetra.buildo.AppStartTest.uniqueWork;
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
        ListenableWorker.Result result = runWorker(PhotoResizeWorker.class, Data.EMPTY);
        // Success is checked by equality with a plain success result, so a success carrying output
        // data would fail this assertion.
        assertEquals(ListenableWorker.Result.success(), result);
        assertTrue(photo.isFile());
    }

    @Test
    public void remoteConfigRefreshAndStatisticsWorkersScheduledAndRun() throws Exception {
        AppStartTest.start();
        BuildoApplication app = (BuildoApplication) RuntimeEnvironment.getApplication();
        WorkManager workManager = WorkManager.getInstance(app);
        // Both unique works must be listed before their first entries are read, and each must be
        // ENQUEUED.
        AppStartTest.waitFor(() -> !uniqueWork(workManager, "remote_config_refresh").isEmpty()
                && !uniqueWork(workManager, "periodic_statistics").isEmpty());
        assertEquals(WorkInfo.State.ENQUEUED, uniqueWork(workManager, "remote_config_refresh").get(0).getState());
        assertEquals(WorkInfo.State.ENQUEUED, uniqueWork(workManager, "periodic_statistics").get(0).getState());

        // The refresh fetches the config and activates it for the app's readers.
        Files.write(new File(app.getFilesDir(), "remote_config.json").toPath(),
                new JSONObject().put("jo_flag", "on").toString().getBytes(StandardCharsets.UTF_8));
        connect(app);
        assertEquals(ListenableWorker.Result.success(), runWorker(RemoteConfigRefreshPeriodicWorker.class, Data.EMPTY));
        // The result map may be published later, so the wait is for the "jo_flag" key itself, not
        // just any value.
        AppStartTest.waitFor(() -> app.remoteConfigManager.results.getValue() != null
                && app.remoteConfigManager.results.getValue().containsKey("jo_flag"));
        assertEquals("on", app.remoteConfigManager.results.getValue().get("jo_flag").value);

        // The statistics worker logs the photo count as one analytics event.
        storePhoto("a.jpg");
        storePhoto("b.jpg");
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        // Clearing the recorded events leaves only this run's events, and the loop keeps the last
        // event named "periodic_statistics".
        analytics.events.clear();
        assertEquals(ListenableWorker.Result.success(), runWorker(PeriodicStatisticsWorker.class, Data.EMPTY));
        Bundle stats = null;
        for (FirebaseAnalytics.Event e : analytics.events) {
            if (e.name.equals("periodic_statistics")) {
                stats = e.params;
            }
        }
        assertNotNull(stats);
        // The tag count is run on a separate thread and awaited with get(); the default of -1
        // makes a missing "records_count" fail unless the count were also -1.
        int records = Executors.newSingleThreadExecutor().submit(() -> component().database.get().getTagDao().count()).get();
        assertEquals(records, stats.getInt("records_count", -1));
        // Only the two photos stored just above are in the photo directory here, so the expected
        // count is 2.
        assertEquals(2, stats.getInt("photos_count"));
    }

    static File storePhoto(String name) throws Exception {
        File dir = component().photoDirectory.get();
        // mkdirs creates the directory on first use; an existing file with the same name is
        // overwritten with the same four bytes.
        dir.mkdirs();
        File photo = new File(dir, name);
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        return photo;
    }
}
