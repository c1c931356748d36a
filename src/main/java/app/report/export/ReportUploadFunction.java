/*
 * Given the remote target folder, collects one upload for each report that exists and then ends
 * with the folder's web link. The machines and workers reports are uploaded only when their file
 * names are non-empty. Each material revision except Revision.INVALID is uploaded under its label.
 * All uploads go through worker.uploadFile with the same target. The list is passed to x8.j_2 and
 * followed by a ReportUploadSupplier for that folder.
 */
package app.report.export;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.billing.CallableTask;
import app.entitlement.EntitlementWriter;
import app.prefs2.SyncPreferences;
import app.upload.UploadSource;
import app.value.Revision;
import drive.RemoteFile;
import net.valnetra.buildo.sync.worker.UploadXlsxReportsWorker;

public final class ReportUploadFunction implements io.reactivex.rxjava3.functions.Function {
    public final UploadXlsxReportsWorker worker;
    public final String machinesFileName;
    public final String workersFileName;
    public final List materialReports;

    @Override
    public final Object apply(Object value) {
        UploadXlsxReportsWorker worker = this.worker;
        String machinesFileName = this.machinesFileName;
        String workersFileName = this.workersFileName;
        List materialReports = this.materialReports;
        RemoteFile remoteFile = (RemoteFile) value;
        Objects.requireNonNull(worker);
        // Example: machines "m.xlsx", workers null and materials [INVALID, r] give two uploads,
        // machines and r; with no names and no valid revisions the list stays empty.
        ArrayList list = new ArrayList();
        if (machinesFileName != null && !machinesFileName.isEmpty()) {
            SyncPreferences preferences = worker.reportGenerator;
            Objects.requireNonNull(preferences);
            list.add(worker.uploadFile(remoteFile, new CallableTask(preferences, 2), machinesFileName));
        }
        if (workersFileName != null && !workersFileName.isEmpty()) {
            SyncPreferences preferences2 = worker.reportGenerator;
            Objects.requireNonNull(preferences2);
            list.add(worker.uploadFile(remoteFile, new UploadSource(preferences2, 5), workersFileName));
        }
        // materialReports must not be null, or the loop throws NullPointerException.
        for (Revision revision : (List<Revision>) materialReports) {
            // The invalid entry has no report to upload
            if (!revision.equals(Revision.INVALID)) {
                list.add(worker.uploadFile(remoteFile, new EntitlementWriter(worker, revision, 1), revision.label));
            }
        }
        return new x8.j_2(list).p(new ReportUploadSupplier(worker, remoteFile));
    }

    public ReportUploadFunction(UploadXlsxReportsWorker worker, String machinesFileName, String workersFileName, List materialReports) {
        this.worker = worker;
        this.machinesFileName = machinesFileName;
        this.workersFileName = workersFileName;
        this.materialReports = materialReports;
    }
}
