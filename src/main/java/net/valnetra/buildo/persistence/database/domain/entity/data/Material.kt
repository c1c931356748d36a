/*
 * Describes a material with name, amount text, numeric amount, unit, price and photos, and moves
 * it through an Android Parcel in a fixed field order that createFromParcel reads back one to one;
 * getAmountCompat picks the text shown for the amount.
 */
package net.valnetra.buildo.persistence.database.domain.entity.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import dates.DateFormatter

@Keep
data class Material(
        val name: String,
        val amountString: String,
        val amount: Double,
        val unit: String,
        val price: Double,
        val photos: List<String>
) : Parcelable {

    // Falls back to formatting the numeric amount with its unit when no amount text is set
    fun getAmountCompat(): String {
        // Only an empty amountString reaches the formatter; any other text is returned as it is,
        // even if it differs from amount.
        if (amountString.isNotEmpty())
            return amountString

        return DateFormatter.formatAmount(amount, unit)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(amountString)
        out.writeDouble(amount)
        out.writeString(unit)
        out.writeDouble(price)
        out.writeStringList(photos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Material> {
        /**
         * The two doubles sit between strings, so each read type must match its write exactly or
         * every later field shifts.
         */
        override fun createFromParcel(parcel: Parcel): Material {
            return Material(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<Material?> {
            return arrayOfNulls(size)
        }
    }
}
