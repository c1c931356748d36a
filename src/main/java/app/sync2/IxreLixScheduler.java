/*
 * Holds a per-instance throttle timestamp for edit recording and builds the staged report chain.
 * The chain runs a delayed trigger, then photo sync, then the machine, worker and per-construction
 * generators as one stage, then a single upload that merges their outputs. The chain is passed to
 * workManager.a under the name XLSX_SYNC with e.KEEP. Its stages are appended with m in that order
 * and submitted with b.
 */
package app.sync2;

import androidx.work.ArrayCreatingInputMerger;

import connection.ConnectionStatus;

import h2.p;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.valnetra.buildo.sync.worker.GenerateConstructionXlsxWorker;
import net.valnetra.buildo.sync.worker.GenerateMachinesXlsxWorker;
import net.valnetra.buildo.sync.worker.GenerateWorkersXlsxWorker;
import net.valnetra.buildo.sync.worker.SyncPhotosWorker;
import net.valnetra.buildo.sync.worker.UploadXlsxReportsWorker;
import net.valnetra.buildo.sync.worker.IxreLixTriggerWorker;

import app.settings.AppPreferences;

import y1.b_2;
import y1.e;
import y1.j_2;
import y1.k_2;
import y1.l_2;
import y1.q_2;

/**
 * Records edit times and schedules the chain of workers that builds and uploads the XLSX reports.
 */
public class IxreLixScheduler {
    /**
     * Because this starts at 0, the first call always passes the one-second throttle.
     */
    public long lastHeartbeatMillis = 0;

    public final AppPreferences heartbeatStore;

    public final q_2 workManager;

    public final ConnectionStatus authState;

    public IxreLixScheduler(
            AppPreferences heartbeatStore,
            q_2 workManager,
            ConnectionStateObserver authState
    ) {
        this.heartbeatStore = heartbeatStore;
        this.workManager = workManager;
        this.authState = authState;
    }

    public void recordHeartbeat() {
        // Calls within 1000 ms of the last accepted one are dropped. For example, after one
        // accepted at 5000 ms, a call at 5800 returns and one at 6000 records.
        if (System.currentTimeMillis() - lastHeartbeatMillis < 1000) {
            return;
        }
        lastHeartbeatMillis = System.currentTimeMillis();

        // Local wall-clock time is converted to epoch seconds as if it were UTC, so the stored
        // value carries the device's zone offset.
        final long timestamp = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC);
        heartbeatStore.recordLastEditedAt.set(timestamp);
    }

    public final void enqueueIxreLix(int delaySeconds, List<Long> constructionIds) {
        b_2.a_2 constraintsBuilder = new b_2.a_2();
        constraintsBuilder.a = k_2.CONNECTED;
        // This one constraints object is reused for the trigger, photo sync and upload. The XLSX
        // generators get no constraints set.
        b_2 requiredNetworkType = new b_2(constraintsBuilder);

        TimeUnit unit = TimeUnit.SECONDS;
        l_2.a_2 triggerBuilder = new l_2.a_2(IxreLixTriggerWorker.class)
                .d(delaySeconds, unit);
        // Backoff policy and a 15 second delay, clamped to the allowed range
        triggerBuilder.a = true;
        p triggerSpec = triggerBuilder.c;
        triggerSpec.l = 2;
        // 15 seconds is 15000 ms, which lies between 10000 and 18000000, so neither clamp fires
        // and m becomes 15000.
        long backoffMillis = unit.toMillis(15L);
        if (backoffMillis > 18000000L) {
            j_2.c().f(p.s_3, "Backoff delay duration exceeds maximum value");
            backoffMillis = 18000000L;
        }
        if (backoffMillis < 10000L) {
            j_2.c().f(p.s_3, "Backoff delay duration less than minimum value");
            backoffMillis = 10000L;
        }
        triggerSpec.m = backoffMillis;
        triggerBuilder.c.j = requiredNetworkType;
        l_2 trigger = triggerBuilder.a();

        l_2.a_2 photoSyncBuilder = new l_2.a_2(SyncPhotosWorker.class);
        photoSyncBuilder.c.j = requiredNetworkType;
        l_2 photoSync = photoSyncBuilder.a();

        List<l_2> xlsxSyncs = new ArrayList<>();
        xlsxSyncs.add(new l_2.a_2(GenerateMachinesXlsxWorker.class).a());
        xlsxSyncs.add(new l_2.a_2(GenerateWorkersXlsxWorker.class).a());
        // Each id gets its own generator with construction_id as input. An empty list leaves only
        // the machine and worker generators in that stage.
        for (Long constructionId : constructionIds) {
            l_2.a_2 constructionBuilder = new l_2.a_2(GenerateConstructionXlsxWorker.class);
            HashMap<String, Object> inputValues = new HashMap<>();
            inputValues.put("construction_id", constructionId.longValue());
            androidx.work.b_2 input = new androidx.work.b_2(inputValues);
            androidx.work.b_2.e(input);
            constructionBuilder.c.e_3 = input;
            xlsxSyncs.add(constructionBuilder.a());
        }

        l_2.a_2 uploadBuilder = new l_2.a_2(UploadXlsxReportsWorker.class);
        p uploadSpec = uploadBuilder.c;
        uploadSpec.j = requiredNetworkType;
        // ArrayCreatingInputMerger collects equal output keys from the parallel generators into
        // arrays, so the upload sees every report rather than just one.
        uploadSpec.d = ArrayCreatingInputMerger.class.getName();
        l_2 uploadWorker = uploadBuilder.a();

        workManager.a("XLSX_SYNC", e.KEEP, Collections.singletonList(trigger))
                .m(Collections.singletonList(photoSync))
                .m(xlsxSyncs)
                .m(Collections.singletonList(uploadWorker))
                .b();
    }
}
