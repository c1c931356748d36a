/*
 * Function that returns its argument unchanged unless it equals the stored material. For an equal
 * argument it returns a new Material whose photos are the stored photos followed by newPhotos
 * mapped through ReportMapper.fileNameMapper.
 */
package app.material.edit;

import j$.util.Collection$_EL;
import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import report.detail.ReportMapper;

public final class MaterialPhotosAppender implements Function {
    public final Material material;

    public final List newPhotos;

    public MaterialPhotosAppender(Material material, List list) {
        this.material = material;
        this.newPhotos = list;
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        Material material = (Material) obj;
        if (material.equals(this.material)) {
            // Copying into a new ArrayList leaves the stored material's list unchanged. For
            // example, photos [a, b] plus two new entries give a four-item list with a and b
            // first.
            ArrayList list = new ArrayList<>(this.material.getPhotos());
            list.addAll((Collection) Collection$_EL.stream(this.newPhotos).map(ReportMapper.fileNameMapper).collect(Collectors.toList()));
            material = new Material(this.material.getName(), this.material.getAmountString(), this.material.getAmount(),
                    this.material.getUnit(), this.material.getPrice(), list);
        }
        return material;
    }
}
