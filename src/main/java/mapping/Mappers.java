package mapping;

import app.construction2.ConstructionEntity;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

/** EXPORT_INPUT turns the constructions into the ids the XLSX sync generates reports for. */
public final class Mappers implements Function<List<ConstructionEntity>, List<Long>> {
    public static final Mappers EXPORT_INPUT = new Mappers();

    @Override
    public List<Long> apply(List<ConstructionEntity> constructions) {
        List<Long> ids = new ArrayList<>();
        for (ConstructionEntity construction : constructions) {
            ids.add(construction.constructionId);
        }
        return ids;
    }
}
