/*
 * Carries a worker's id, UUID, name, email and phone number across an Android Parcel, with
 * createFromParcel reading fields in the order writeToParcel writes them.
 */
package net.valnetra.buildo.persistence.database.domain.entity.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WorkerEntity(
    val workerId: Long,
    val uuid: UUID,
    val name: String,
    val email: String,
    val phoneNumber: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(workerId)
        // Written in serialized form and cast back to UUID on read; any other value here would
        // make that cast throw.
        out.writeSerializable(uuid)
        out.writeString(name)
        out.writeString(email)
        out.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkerEntity> {
        override fun createFromParcel(source: Parcel): WorkerEntity {
            // Name, email and phone are three strings in a row, so changing their order on one
            // side only would silently mix them up.
            return WorkerEntity(
                    source.readLong(),
                    source.readSerializable() as UUID,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WorkerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
