/*
 * Takes the Uri chosen for a machines export, builds a MachinesXlsxTask with the factory held by
 * the view model and the stored date range, and submits it to the view model's pdfExporter. The
 * received object must be a Uri, or the cast fails.
 */
package machines;

import android.net.Uri;

import export2.MachinesXlsxTask;

import java.util.function.Consumer;

import dates.DateRange;

import net.valnetra.buildo.ui.scope.machines.MachinesViewModel;

public final class UriConsumer implements Consumer<Object> {
    public final MachinesViewModel viewModel;
    public final DateRange options;

    @Override
    public final void accept(Object receiver) {
        MachinesViewModel viewModel = this.viewModel;
        DateRange options = this.options;
        Uri uri = (Uri)receiver;
        // The date range was fixed when this consumer was created. Only the Uri comes from the
        // call.
        MachinesXlsxTask task = viewModel.xlsxExporter.create(uri, options);
        viewModel.pdfExporter.submit(task);
    }

    public UriConsumer(MachinesViewModel machinesViewModel, DateRange dateRange) {
        this.viewModel = machinesViewModel;
        this.options = dateRange;
    }
}
