/*
 * Parcelable holder of an id and a name, written and read field by field.
 */
package net.valnetra.buildo.ui.common.dialog

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @property id The ID of the construction
 * @property name The name of the construction
 */
@Keep
data class ConstructionData(
  val id: Long,
  val name: String,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(id)
    out.writeString(name)
  }

  private class Creator : Parcelable.Creator<ConstructionData> {
    override fun createFromParcel(parcel: Parcel): ConstructionData {
      // Reads in the order writeToParcel writes, the long and then the string. The !! relies on
      // name never being written as null, which its non-null type ensures.
      return ConstructionData(parcel.readLong(), parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ConstructionData?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ConstructionData> = Creator()
  }
}
