package net.valnetra.buildo.ui.scope.records.edit_record.machines;

import androidx.lifecycle.s_2;

import app.adapter.CallbackDispatcher;
import app.adapter.FunctionDispatcher;
import app.core.ScopedViewModel;
import app.data.dao.ConstructionDao2;
import app.data.dao.MachineDao;
import app.data.dao.ReportDao;
import app.machines.MachineItem;
import app.machines.MachineListArgs;

import b9.u_2;

import java.util.List;

import net.valnetra.buildo.ui.common.ValueLiveDataSetter;

import o8.b_2;

/**
 * Exposes the machine items of one record as LiveData. The pipeline is built once, in the
 * constructor: the machines of the construction in args.id, with the readings of args.recordId.
 */
public class MachineListViewModel extends ScopedViewModel {

    public final ReportDao recordRepository;
    public final ConstructionDao2 machineRepository;
    public final MachineDao repository;
    /**
     * Holds no value until the first mapped emission arrives, so getValue is null before then.
     */
    public final s_2<List<MachineItem>> machines = new s_2<>();
    public final MachineListArgs args;

    public MachineListViewModel(MachineDao repository, ReportDao recordRepository,
                                ConstructionDao2 machineRepository, MachineListArgs supplier) {
        this.repository = repository;
        this.recordRepository = recordRepository;
        this.machineRepository = machineRepository;
        this.args = supplier;

        p8.k_2 report = recordRepository.observeReport(supplier.id);
        // extractD takes the machines out of each MachineList, and FACTORY_10 sorts them by name.
        u_2 extracted = new u_2<>(report, CallbackDispatcher.extractD);
        q8.c_2 disposable = new u_2<>(extracted, FunctionDispatcher.FACTORY_10)
                .t(l9.a_2.c)
                .u(new app.dispatch.CallbackDispatcher(this, 27))
                .o(b_2.a())
                .r(new ValueLiveDataSetter(machines, 2), u8.a_2.e, u8.a_2.c);

        // The subscription is held by this view model rather than by any fragment.
        disposables.c(disposable);
    }

    /**
     * Creates the view model for given MachineListArgs. The constructor reads the construction
     * and record ids from them.
     */
    public interface Factory {
        MachineListViewModel create(MachineListArgs machineListArgs);
    }
}
