/*
 * Holds the record and material-index data access, photo store, unit preferences and analytics
 * used by the materials step, and builds the reactive chains that change a record's materials.
 * loadMaterials reads a record's material list. saveMaterialPhotos and updateMaterial both start
 * from that list, transform it, pass it through a record mapper and write the result through
 * ApiCallMapper on materialRepository. Neither write method returns its chain, so callers get no
 * completion or error signal from them.
 */
package net.valnetra.buildo.ui.scope.records.edit_record.materials;

import app.adapter.ContextDispatcher;
import app.adapter.RecordMapper;
import app.core.DisposableViewModel;
import app.data.dao.MaterialIndexDao;
import app.data.dao.RecordDao;
import app.dispatch.EventDispatcher;
import app.material.edit.MaterialByIdMapper;
import app.photos.PhotoStore;
import errors.UnitPreferences;
import app.settings.ActionHandler;

import c9.l_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.Collections;
import java.util.List;

import model.JobDetails;
import model.MaterialSummary;
import model.NameValue;

import net.valnetra.buildo.persistence.database.domain.entity.data.Material;

import io.reactivex.rxjava3.core.Scheduler;
import p8.p;

import recordedit.ApiCallMapper;
import recordedit.RecordListMapper;

public class MaterialViewModel extends DisposableViewModel {

    public final RecordDao materialRepository;
    public final MaterialIndexDao recordRepository;
    public final PhotoStore materialPhotoStore;
    public final UnitPreferences unitPreferences;
    public final FirebaseAnalytics analytics;

    public MaterialViewModel(RecordDao materialRepository, MaterialIndexDao recordRepository,
                             PhotoStore materialPhotoStore, UnitPreferences unitPreferences, FirebaseAnalytics analytics) {
        this.materialRepository = materialRepository;
        this.recordRepository = recordRepository;
        this.materialPhotoStore = materialPhotoStore;
        this.unitPreferences = unitPreferences;
        this.analytics = analytics;
    }

    /**
     * Both write methods start from this chain, so changing what it emits changes what they save.
     */
    public final p<List<Material>> loadMaterials(long recordId) {
        return materialRepository.observeRecord(recordId).j().l(RecordMapper.INSTANCE);
    }

    /**
     * count is stored as given, and the list is wrapped in a JobDetails.MaterialList, not kept as
     * a bare list.
     */
    public static MaterialSummary createMaterialItem(List<Material> materials, long count) {
        MaterialSummary summary = new MaterialSummary();
        summary.count = count;
        summary.materials = new JobDetails.MaterialList(materials);
        return summary;
    }

    public final void saveMaterialPhotos(long recordId, Material material, List<File> photos) {
        p updated = loadMaterials(recordId)
                .l(new ContextDispatcher(material, photos, 5))
                .l(new RecordListMapper(recordId, 4));
        updated.j(new ApiCallMapper(materialRepository, 5)).o(l9.a_2.c).l();
    }

    public void updateMaterial(long recordId, Material old, Material material) {
        // The name and unit pair goes to recordRepository in its own chain; the material write
        // below does not wait for it.
        p8.a_2 nameUpsert = recordRepository.upsertAsync(Collections.singletonList(new NameValue
                (material.getName(), material.getUnit())));
        Scheduler io = l9.a_2.c;
        nameUpsert.o(io).l();

        p<List<Material>> materials = loadMaterials(recordId);
        // Both the old and the new material go into the list step, and its result is then mapped
        // with the record id.
        EventDispatcher replaceMaterial = new EventDispatcher(old, material, 17);
        l_2 replaced = new l_2<>(materials, replaceMaterial);
        MaterialByIdMapper toRecord = new MaterialByIdMapper(recordId);
        l_2 mapped = new l_2<>(replaced, toRecord);
        ActionHandler onMapped = new ActionHandler(this, material, 5);
        c9.f_2 withAction = new c9.f_2<>(mapped, onMapped);
        ApiCallMapper save = new ApiCallMapper(materialRepository, 3);
        new c9.i_2<>(withAction, save).o(io).l();
    }
}
