/*
 * Holds the data that an edit-record screen shows: the record's info plus its descriptions and
 * materials. The class behaves as a value: equality, hashing and text output are built from all
 * three fields.
 */
package app.records.adapter;

import androidx.activity.f_2;
import androidx.fragment.app.r0_2;

import java.util.List;

import n3.Intrinsics;

import net.valnetra.buildo.persistence.database.domain.entity.data.Description;
import net.valnetra.buildo.persistence.database.domain.entity.data.Material;

public final class EditRecordData {
    public final List<Description> descriptions;
    public final List<Material> materials;
    public final RecordInfoData recordInfo;

    /**
     * Intrinsics.j is applied to the two lists but not to recordInfo.
     */
    public EditRecordData(RecordInfoData recordInfo, List<Description> descriptions, List<Material> materials) {
        Intrinsics.j(descriptions, "descriptions");
        Intrinsics.j(materials, "materials");
        this.recordInfo = recordInfo;
        this.descriptions = descriptions;
        this.materials = materials;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditRecordData)) {
            return false;
        }
        EditRecordData editRecordData = (EditRecordData) other;
        // Two instances are equal only when recordInfo, descriptions and materials all match.
        if (!Intrinsics.b(this.recordInfo, editRecordData.recordInfo) || !Intrinsics.b(this.descriptions, editRecordData.descriptions) || !Intrinsics.b(this.materials, editRecordData.materials)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The formula is (recordInfo·31 + descriptions)·31 + materials. With hashes 1, 2, 3 it
        // gives (31+2)·31+3 = 1026. It requires a non-null recordInfo.
        return this.materials.hashCode() + ((this.descriptions.hashCode() + (this.recordInfo.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        // Fields are written in the order recordInfo, descriptions, materials.
        StringBuilder builder = f_2.g("EditRecordData(recordInfo=");
        builder.append(this.recordInfo);
        builder.append(", descriptions=");
        builder.append(this.descriptions);
        builder.append(", materials=");
        return r0_2.h(builder, this.materials, ')');
    }
}
