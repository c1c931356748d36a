/*
 * Abstract screen-level type that puts the ScreenEntryPoint and GeneratedComponent contracts
 * together with the injector, listener and component interfaces of the feature areas named in the
 * imports. These areas are machine and worker editing, construction, materials, record editing and
 * navigation, attendance, settings, company, progress, rating, image viewing, workers, machines,
 * about, file explorer, record lists, pages, panels, sheets, cards, support, tutorial steps and
 * sync. It declares no members and no body of its own.
 */
package app.core;

import app.dialog.EditMachineInjector;
import app.dialog.EditWorkerInjector;
import app.construction.ConstructionOptionsComponent;
import app.construction.MachinesInConstructionComponent;
import app.construction.WorkersInConstructionInjector;
import app.material.edit.EditMaterialCompatInjector;
import app.material.edit.EditMaterialsInjector;
import app.editrecord.EditRecordParamsListener;
import app.attendance.AttendanceFragmentInjector;
import app.records.navigation.RecordsTabsListener;
import app.navigation2.RecordDetailsInjector;
import app.ui.attendance.WorkerAttendanceFragmentInjector;
import app.ui.callbacks.WelvaVelBinder;
import app.ui.callbacks.SettingsFragmentInjector;
import app.ui.company.CompanySettingsInjector;
import app.ui.company.LogoCropperComponent;
import app.ui.listener.DebugFragmentCallback;
import app.ui.progress.ProgressFragmentInjector;
import app.ui.rating.RatingDialogInjector;
import app.viewimage.ViewImageComponent;
import app.workers.ui.WorkersFragmentInjector;
import machines.MachinesInjector;
import about.hilt.AboutInjector;
import dagger.hilt.internal.GeneratedComponent;
import construction.list.ConstructionListInjector;
import ui.cards.CardInjector;
import ui.explorer.FileExplorerInjector;
import ui.inject.NoInternetInjector;
import ui.pages.PageInjector;
import ui.pages.PageListInjector;
import ui.panels.PanelInjector;
import ui.panels.PanelListInjector;
import ui.records.EntitlementRecordsInjector;
import ui.records.MonthRecordsInjector;
import ui.records.WeekRecordsInjector;
import ui.sheets.SheetInjector;
import ui.support.SupportFragmentInjector;
import tutorial.FirstStepInjector;
import tutorial.StepInjector;
import tutorial.TutorialStepperInjector;
import viewmodel.HiltViewModelFactories;
import ixrelix.SyncFragmentInjector;

/**
 * The class is abstract and empty, so a concrete subclass must implement every abstract method
 * inherited from all of these interfaces, and adding an interface here forces that subclass to
 * supply its methods. An instance can be cast to any listed interface to reach that feature's
 * methods.
 */
public abstract class BaseScreen implements HiltViewModelFactories.ScreenEntryPoint,
        GeneratedComponent,
        EditMachineInjector,
        EditWorkerInjector,
        ConstructionOptionsComponent,
        MachinesInConstructionComponent,
        WorkersInConstructionInjector,
        EditMaterialCompatInjector,
        EditMaterialsInjector,
        EditRecordParamsListener,
        AttendanceFragmentInjector,
        RecordsTabsListener,
        RecordDetailsInjector,
        WorkerAttendanceFragmentInjector,
        WelvaVelBinder,
        SettingsFragmentInjector,
        CompanySettingsInjector,
        LogoCropperComponent,
        DebugFragmentCallback,
        ProgressFragmentInjector,
        RatingDialogInjector,
        ViewImageComponent,
        WorkersFragmentInjector,
        MachinesInjector,
        AboutInjector,
        ConstructionListInjector,
        FileExplorerInjector,
        NoInternetInjector,
        EntitlementRecordsInjector,
        MonthRecordsInjector,
        WeekRecordsInjector,
        PageInjector,
        PageListInjector,
        PanelInjector,
        PanelListInjector,
        SheetInjector,
        CardInjector,
        SupportFragmentInjector,
        FirstStepInjector,
        StepInjector,
        TutorialStepperInjector,
        SyncFragmentInjector {
}
