/*
 * Parcelable holder of a selected date range, a photo export flag and an export format.
 * writeToParcel and Creator must handle these fields in the same order.
 */
package net.valnetra.buildo.ui.common.dialog.date_range

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import dates.DateRange
import app.daterange.ExportFormat

/**
 * @property selectedDates Range of selected dates
 * @property exportPhotos Flag if photos export is requested
 * @property type Export format
 */
@Keep
data class Result(
  val selectedDates: DateRange,
  val exportPhotos: Boolean,
  val type: ExportFormat
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    selectedDates.writeToParcel(out, flags)
    // The flag is written as 1 or 0, and createFromParcel maps any non-zero value back to true, so
    // true becomes 1 and then true again.
    out.writeInt(if (exportPhotos) 1 else 0)
    type.writeToParcel(out, flags)
  }

  private class Creator : Parcelable.Creator<Result> {
    override fun createFromParcel(parcel: Parcel): Result {
      // Reads DateRange, the int flag and ExportFormat in exactly the order writeToParcel writes
      // them. Reordering either side misreads every later field.
      return Result(
        DateRange.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        ExportFormat.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<Result?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Result> = Creator()
  }
}
