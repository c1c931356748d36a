/*
 * Carries a machine's id, UUID, name and unit of measure across an Android Parcel; writeToParcel
 * and createFromParcel use the same field order, so adding or reordering a field means changing
 * both.
 */
package net.valnetra.buildo.persistence.database.domain.entity.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID

@Keep
data class MachineEntity(
    val machineId: Long,
    val uuid: UUID,
    val name: String,
    val unitOfMeasure: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(machineId)
        // The UUID goes through Java serialization, so it is read back with readSerializable and a
        // cast.
        out.writeSerializable(uuid)
        out.writeString(name)
        out.writeString(unitOfMeasure)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MachineEntity> {
        override fun createFromParcel(source: Parcel): MachineEntity {
            return MachineEntity(
                    source.readLong(),
                    source.readSerializable() as UUID,
                    source.readString()!!,
                    source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MachineEntity?> {
            return arrayOfNulls(size)
        }
    }
}
