package net.valnetra.buildo.ui.scope.machines;

import androidx.lifecycle.s_2;

import activityresult.RxActivityStarter;

import app.core.DisposableViewModel;
import app.data.dao.ConstructionDao;
import app.data.dao.MachineDao;
import app.data.dao.RecordDao;
import app.database.DaoComponents;

import export2.MachinesXlsxTask;

import exportconfig.ExportSettings;

import java.util.List;

import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;
import net.valnetra.buildo.ui.common.dialog.ConstructionData;

import reports.MachinesAttendanceExport;

import util.FileNameFormatter;

/**
 * Holds the machine list and what the machines' attendance exports need: PDF for chosen
 * constructions, XLSX to a file the user picks.
 */
public class MachinesViewModel extends DisposableViewModel {
    public final MachineDao machineRepository;
    public final ConstructionDao constructionRepository;
    public final RecordDao recordRepository;
    public final MachinesAttendanceExport.MachinesFactory exportFactory;
    public final MachinesXlsxTask.Factory xlsxExporter;
    public final ExportSettings exportRunner;
    public final ExportSettings pdfExporter;
    public final FileNameFormatter fileNameFormatter;
    /** Asks the user where to save the XLSX file. */
    public final RxActivityStarter documentLauncher;
    /** Loads the machines and workers assigned to a construction. */
    public final DaoComponents workerRepository;

    /**
     * Filled by the subscription started in the constructor.
     */
    public final s_2<List<MachineEntity>> machines = new s_2<>();

    /** The constructions the PDF export covers, chosen by the user before the export starts. */
    public List<ConstructionData> constructions;

    public MachinesViewModel(MachineDao machineRepository, ConstructionDao constructionRepository,
                             RecordDao recordRepository, MachinesAttendanceExport.MachinesFactory exportFactory,
                             MachinesXlsxTask.Factory xlsxExporter, ExportSettings exportRunner,
                             FileNameFormatter fileNameFormatter, RxActivityStarter documentLauncher,
                             DaoComponents workerRepository) {
        this.machineRepository = machineRepository;
        this.constructionRepository = constructionRepository;
        this.recordRepository = recordRepository;
        this.exportFactory = exportFactory;
        this.xlsxExporter = xlsxExporter;
        this.exportRunner = exportRunner;
        this.pdfExporter = exportRunner;
        this.fileNameFormatter = fileNameFormatter;
        this.documentLauncher = documentLauncher;
        this.workerRepository = workerRepository;

        disposables.c(machineRepository.observeAll()
                .t(l9.a_2.c)
                .o(o8.b_2.a())
                .r(machines::setValue, u8.a_2.e, u8.a_2.c));
    }
}
