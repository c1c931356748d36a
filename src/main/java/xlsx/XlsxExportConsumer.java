package xlsx;

import android.content.Intent;
import android.net.Uri;

import app.records.presenter.RecordsPresenter;

import dates.DateRange;

import export.task.ExportTaskConfig;

import io.reactivex.rxjava3.functions.Consumer;

import java.time.LocalDateTime;
import java.util.List;

import logging.Logger;

import util.FileNameFormatter;

/**
 * Gets the construction's records once they are loaded and starts the XLSX export of the records
 * tabs: it asks for the document to write (named by FileNameFormatter, "2024-03-05_14-30-00.xlsx")
 * and runs a ConstructionXlsxExportTask for the dates and the construction on the presenter's
 * export runner. The record stream re-emits whenever records change, so only the first list
 * starts an export; a cancelled pick exports nothing.
 */
public final class XlsxExportConsumer implements Consumer<List> {
    public final RecordsPresenter presenter;
    public final DateRange dates;
    public final long constructionId;
    public boolean started;

    public XlsxExportConsumer(RecordsPresenter presenter, DateRange dates, long constructionId) {
        this.presenter = presenter;
        this.dates = dates;
        this.constructionId = constructionId;
    }

    @Override
    public void accept(List records) {
        if (started) {
            return;
        }
        started = true;
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/octet-stream");
        intent.putExtra(Intent.EXTRA_TITLE, new FileNameFormatter().format(LocalDateTime.now()));
        presenter.disposables.add(presenter.fileLauncher.launch(intent).subscribe(result -> {
            Uri uri = result.intent != null ? result.intent.getData() : null;
            if (uri != null) {
                presenter.exportRunner.run(presenter.xlsxTaskFactory.create(new ExportTaskConfig(uri, dates, constructionId)));
            }
        }, error -> Logger.getInstance().recordException(error)));
    }
}
