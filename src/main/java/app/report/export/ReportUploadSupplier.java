package app.report.export;

import net.valnetra.buildo.sync.worker.UploadXlsxReportsWorker;
import drive.RemoteFile;

/**
 * Sets the uploading state of the upload target back to false. The target's id is read on each
 * call, so the target must not be null.
 */
public final class ReportUploadSupplier implements s8.h_2 {
    public final UploadXlsxReportsWorker worker;
    public final RemoteFile uploadTarget;

    public ReportUploadSupplier(UploadXlsxReportsWorker worker, RemoteFile uploadTarget) {
        this.worker = worker;
        this.uploadTarget = uploadTarget;
    }

    @Override
    public final Object get() {
        UploadXlsxReportsWorker worker = this.worker;
        RemoteFile uploadTarget = this.uploadTarget;
        return worker.uploadState.setUploading(uploadTarget.id, false);
    }
}
