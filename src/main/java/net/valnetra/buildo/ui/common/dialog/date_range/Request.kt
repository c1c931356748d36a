package net.valnetra.buildo.ui.common.dialog.date_range

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import dates.DateRange
import app.daterange.ExportFormat

/**
 * @property possibleDates Range of dates that can be selected
 * @property selectedDates Selected range of dates
 * @property isExportPhotosAvailable Whether photo export is available
 * @property exportType Export format
 */
@Keep
data class Request(
  val possibleDates: DateRange,
  val selectedDates: DateRange,
  val isExportPhotosAvailable: Boolean,
  val exportType: ExportFormat
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * Write order is possibleDates, selectedDates, flag, exportType. Both ranges share one type, so
   * swapping these writes would silently swap the ranges on read.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    possibleDates.writeToParcel(parcel, flags)
    selectedDates.writeToParcel(parcel, flags)
    // Written as 1 or 0; the reader treats any nonzero value as true.
    parcel.writeInt(if (isExportPhotosAvailable) 1 else 0)
    exportType.writeToParcel(parcel, flags)
  }

  private class Creator : Parcelable.Creator<Request> {
    override fun createFromParcel(parcel: Parcel): Request {
      return Request(
        DateRange.CREATOR.createFromParcel(parcel),
        DateRange.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        ExportFormat.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<Request?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Request> = Creator()
  }
}
