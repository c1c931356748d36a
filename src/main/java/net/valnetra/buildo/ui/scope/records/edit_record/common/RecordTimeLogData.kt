/*
 * Carries one time-log entry of an edited record between Android components as a Parcelable;
 * writeToParcel and CREATOR must handle the same five fields in the same order, or reads land in
 * the wrong fields.
 */
package net.valnetra.buildo.ui.scope.records.edit_record.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RecordTimeLogData(
    val id: Long = 0L,
    val name: String = "",
    val amount: Double = 0.0,
    val unitOfMeasure: String,
    val isPresent: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeDouble(amount)
        out.writeString(unitOfMeasure)
        // Stored as 1 or 0; reading treats any nonzero Int as true.
        out.writeInt(if (isPresent) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecordTimeLogData> {

            override fun createFromParcel(`in`: Parcel) = RecordTimeLogData(
                `in`.readLong(),
                `in`.readString()!!,
                `in`.readDouble(),
                `in`.readString()!!,
                `in`.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<RecordTimeLogData>(size)
        }
    }
}
