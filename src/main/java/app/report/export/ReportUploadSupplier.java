package app.report.export;

import net.valnetra.buildo.sync.worker.UploadXlsxReportsWorker;
import drive.RemoteFile;

/**
 * Gives the web link of the upload target folder. The target's id is read on each call, so the
 * target must not be null.
 */
public final class ReportUploadSupplier implements io.reactivex.rxjava3.functions.Supplier {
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
        return worker.uploadState.getWebLink(uploadTarget.id, false);
    }
}
