/*
 * Builds an export dialog for choosing a date range. It reads a Request from the arguments and
 * copies its allowed and selected date bounds into public fields. The selected bounds are shown as
 * formatted text, and the title is picked from the export format. The listeners on both date texts
 * and on the export button receive the fragment itself, through which these public fields and the
 * binding are reachable.
 */
package net.valnetra.buildo.ui.common.dialog.date_range;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import alertdialog.AlertDialogBuilder;

import dates.DateFormatter;

import java.time.LocalDate;

import app.daterange.DoneClickListener;
import app.daterange.ExportFormat;
import app.daterange.SelectDateRangeDialogFragmentArgs;

import addresssearch.ScreenClickListener;

import clicks.ClickListener;

import net.valnetra.buildo.R;
import net.valnetra.buildo.databinding.DialogDateRangeBinding;

public class SelectDateRangeDialogFragment extends DialogFragment {
  public DialogDateRangeBinding binding;

  public ExportFormat format;

  public LocalDate possibleStartDate;
  public LocalDate possibleEndDate;
  public LocalDate startDate;
  public LocalDate endDate;

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    binding = DialogDateRangeBinding.inflate(getLayoutInflater(), null, false);
    Request request = SelectDateRangeDialogFragmentArgs.fromBundle(requireArguments()).getRequest();

    // The include-photos checkbox is hidden when the request says photo export is unavailable;
    // otherwise it stays visible.
    if (!request.isExportPhotosAvailable()) {
      binding.checkboxIncludePhotos.setVisibility(View.GONE);
    }
    format = request.getExportType();

    // The possible bounds come from getPossibleDates and the shown start and end from
    // getSelectedDates, each read through its start and end fields.
    possibleStartDate = request.getPossibleDates().start;
    possibleEndDate = request.getPossibleDates().end;
    startDate = request.getSelectedDates().start;
    endDate = request.getSelectedDates().end;

    binding.textDateStart.setText(DateFormatter.formatDate(startDate));
    binding.textDateEnd.setText(DateFormatter.formatDate(endDate));

    binding.textDateStart.setOnClickListener(new ScreenClickListener(this, 1));
    binding.textDateEnd.setOnClickListener(new ClickListener(this, 1));

    // Any format other than ExportFormat.PDF gets the XLSX title.
    var titleId = request.getExportType() == ExportFormat.PDF ? R.string.records_list_export_dialog_title : R.string.records_list_export_xlsx_dialog_title;

    var builder = new AlertDialogBuilder(requireContext());
    builder.setTitle(titleId);
    builder.setView(binding.getRoot());
    builder.setPositiveButton(R.string.common_export, new DoneClickListener(this));

    return builder.create();
  }
}
