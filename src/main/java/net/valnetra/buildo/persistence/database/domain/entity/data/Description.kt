/*
 * Holds a text body with a list of photo strings and moves it through an Android Parcel, writing
 * content then photos and reading them back in that same order.
 */
package net.valnetra.buildo.persistence.database.domain.entity.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Description(
        val content: String,
        val photos: List<String>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeStringList(photos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Description> {
        /**
         * Reads must match writeToParcel's order; the non-null assertions throw if the parcel
         * holds a null string or list.
         */
        override fun createFromParcel(parcel: Parcel): Description {
            return Description(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<Description?> {
            return arrayOfNulls(size)
        }
    }
}
