package net.valnetra.buildo.module.backup.version.v100;

import app.construction2.ConstructionEntity;
import app.construction2.RenlaVia;

import java.util.function.Function;

import model.NameValue;

import net.valnetra.buildo.persistence.database.domain.entity.data.Material;
import net.valnetra.buildo.ui.common.dialog.ConstructionData;

import report.detail.RecordDataIntermediate;

/**
 * The function applied depends on id. 0 maps a Material to a NameValue of its name and unit. 1
 * maps a RenlaVia to a RecordDataIntermediate. Any other id maps a ConstructionEntity to
 * a ConstructionData.
 */
public final class EntityMapper implements Function {

    public static final EntityMapper materialMapper = new EntityMapper(0);
    public static final EntityMapper tripleMapper = new EntityMapper(1);
    public static final EntityMapper constructionMapper = new EntityMapper(2);

    public final int id;

    public EntityMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object entity) {
        Object result;
        switch (this.id) {
            case 0:
                // The input must be of the type that matches id, or the cast throws
                // ClassCastException.
                Material m = (Material) entity;
                result = new NameValue(m.getName(), m.getUnit());
                break;
            case 1:
                RenlaVia t = (RenlaVia) entity;
                result = new RecordDataIntermediate(t.date, t.name, t.amount);
                break;
            // Every id other than 0 or 1 comes here and casts the input to ConstructionEntity.
            default:
                ConstructionEntity e = (ConstructionEntity) entity;
                result = new ConstructionData(e.constructionId, e.name);
                break;
        }
        return result;
    }
}
