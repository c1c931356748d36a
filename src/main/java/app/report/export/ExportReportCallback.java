/*
 * Serves two separate callbacks, chosen by constructor. Built from a view model, it is a Consumer
 * that saves a received list: kind 1 saves it for a description and any other kind saves it as a
 * material's photos. Built from the xlsx worker, it is a Function that takes the export data map.
 * It hands the output file's stream supplier, a ConstructionXlsxWriter and
 * CallbackDispatcher.closeStream to p8.a_2.q.
 */
package app.report.export;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.adapter.CallbackDispatcher;
import app.core.DisposableViewModel;
import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.sync.worker.GenerateConstructionXlsxWorker;
import net.valnetra.buildo.ui.scope.records.edit_record.descriptions.DescriptionViewModel;
import net.valnetra.buildo.ui.scope.records.edit_record.materials.MaterialViewModel;

public final class ExportReportCallback implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final Object target;
    public final long constructionId;
    public final Object payload;

    public ExportReportCallback(DisposableViewModel viewModel, long constructionId, Object payload, int kind) {
        this.kind = kind;
        this.target = viewModel;
        this.constructionId = constructionId;
        this.payload = payload;
    }

    @Override
    public void accept(Object value) {
        // Target and payload must match the kind: kind 1 needs a DescriptionViewModel and a
        // Description, other kinds a MaterialViewModel and a Material, or the casts throw
        // ClassCastException.
        if (this.kind == 1) {
            ((DescriptionViewModel) this.target).saveDescription(this.constructionId, (Description) this.payload, (List) value);
        } else {
            ((MaterialViewModel) this.target).saveMaterialPhotos(this.constructionId, (Material) this.payload, (List) value);
        }
    }

    @Override
    public Object apply(Object value) {
        GenerateConstructionXlsxWorker worker = (GenerateConstructionXlsxWorker) this.target;
        File file = (File) this.payload;
        long constructionId = this.constructionId;
        Map data = (Map) value;
        Objects.requireNonNull(worker);
        // The stream supplier uses kind 0, which opens the file for writing, so the workbook
        // replaces any earlier content of that file.
        return p8.a_2.q(new OutputStreamSupplier(file, 0), new ConstructionXlsxWriter(worker, constructionId, data), CallbackDispatcher.closeStream);
    }

    public ExportReportCallback(GenerateConstructionXlsxWorker worker, File file, long constructionId) {
        // Kind is set to 0 here, so only apply fits this instance; accept would treat the worker
        // as a MaterialViewModel and the cast would fail.
        this.kind = 0;
        this.target = worker;
        this.payload = file;
        this.constructionId = constructionId;
    }
}
