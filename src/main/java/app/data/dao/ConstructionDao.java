/*
 * Declares the operations on stored ConstructionEntity rows: direct insert, lookup by id and full
 * listing, plus variants that hand back p, a_2 or k_2 values instead.
 */
package app.data.dao;

import app.construction2.ConstructionEntity;

import p8.a_2;
import p8.k_2;
import p8.p;

import java.util.List;

public interface ConstructionDao {

    long insert(ConstructionEntity entity);

    p<Long> insertAsync(ConstructionEntity entity);

    a_2 update(ConstructionEntity entity);

    a_2 deleteById(long constructionId);

    ConstructionEntity getById(long constructionId);

    k_2<ConstructionEntity> observeById(long constructionId);

    k_2<List<ConstructionEntity>> observeAll();

    List<ConstructionEntity> getAll();

}
