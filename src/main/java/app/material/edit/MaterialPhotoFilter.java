/*
 * Function that returns its argument unchanged unless it equals the stored material. In that case
 * it returns a new Material with the stored fields, keeping only the stored photos that pass the
 * ExclusionPredicate built from photoId.
 */
package app.material.edit;

import j$.util.Collection$_EL;
import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.List;

import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import recordedit.ExclusionPredicate;

public final class MaterialPhotoFilter implements Function {
    public final Material material;

    public final String photoId;

    public MaterialPhotoFilter(Material material, String photoId) {
        this.material = material;
        this.photoId = photoId;
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        Material material = (Material) obj;
        // The copy takes every field from this.material, not from the argument, so anything the
        // argument holds beyond what equals compares is not carried over.
        return material.equals(this.material)
                ? new Material(this.material.getName(), this.material.getAmountString(), this.material.getAmount(),
                this.material.getUnit(), this.material.getPrice(),
                (List) Collection$_EL.stream(this.material.getPhotos()).filter(new ExclusionPredicate(this.photoId, 1)).collect(Collectors.toList()))
                : material;
    }
}
