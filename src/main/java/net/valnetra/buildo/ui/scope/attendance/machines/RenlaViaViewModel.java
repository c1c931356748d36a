/*
 * Presents machine attendance data and runs its two exports. showRange builds a PDF exporter for a
 * date range and the current machine, then passes it to ExportManager. setRange names an XLSX file
 * after the machine and the current time, then calls createDocument with an AttendanceUriConsumer
 * bound to the range. Each export first logs its own analytics event. The machine field is set by
 * RenlaViaFragment.createPresenter and must be non-null before either export runs.
 */
package net.valnetra.buildo.ui.scope.attendance.machines;

import androidx.annotation.NonNull;

import app.settings.SettingsPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import dates.DateRange;
import util.XlsxWriter;

import app.export.pdf.MachinePdfExporter;

import app.pdf.MachineRecordsPdfTask;

import java.time.LocalDateTime;

import javax.inject.Inject;

import net.valnetra.buildo.R;
import net.valnetra.buildo.persistence.database.domain.entity.data.MachineEntity;

import app.timelog.AttendancePresenter;

import app.launcher.ActivityLauncher;

import dao.AttendanceDao;

import export.ExportManager;

import renlavia.AttendanceUriConsumer;

public class RenlaViaViewModel extends AttendancePresenter {
  public final AttendanceDao attendanceRepository;
  public final FirebaseAnalytics analytics;
  public final MachinePdfExporter.Factory exportFactory;
  public final MachineRecordsPdfTask.Factory xlsxExportFactory;
  public final ExportManager exportManager;
  public final XlsxWriter xlsxWriter;

  public MachineEntity machine;

  @Inject
  public RenlaViaViewModel(@NonNull SettingsPreferences settings,
                                    @NonNull AttendanceDao attendanceRepository,
                                    @NonNull FirebaseAnalytics analytics,
                                    @NonNull MachinePdfExporter.Factory exportFactory,
                                    @NonNull MachineRecordsPdfTask.Factory xlsxExportFactory,
                                    @NonNull ExportManager exportManager,
                                    @NonNull ActivityLauncher scheduler,
                                    @NonNull XlsxWriter xlsxWriter) {
    super(settings, scheduler);
    this.attendanceRepository = attendanceRepository;
    this.analytics = analytics;
    this.exportFactory = exportFactory;
    this.xlsxExportFactory = xlsxExportFactory;
    this.exportManager = exportManager;
    this.xlsxWriter = xlsxWriter;
  }

  /**
   * Returns the resource id of the machine no-records warning string.
   */
  @Override
  public int getPageCount() {
    return R.string.attendance_machine_no_records_warning;
  }

  @Override
  public void showRange(DateRange dateRange) {
    analytics.logEvent("machine_attendance_export", null);

    var pdfExporter = exportFactory.create(dateRange, machine);
    exportManager.execute(pdfExporter);
  }

  @Override
  public void setRange(DateRange dateRange) {
    analytics.logEvent("machine_attendance_xlsx_export", null);
    // No separator is added between the parts, so a machine named Crane gives Crane, then the
    // TIMESTAMP_FORMAT text, then .xlsx.
    var fileName = machine.getName() + LocalDateTime.now().format(XlsxWriter.TIMESTAMP_FORMAT) + ".xlsx";

    // The range travels inside the consumer; this method itself writes no data.
    createDocument(fileName, new AttendanceUriConsumer(this, dateRange));
  }
}
