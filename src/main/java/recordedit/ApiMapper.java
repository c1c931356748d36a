package recordedit;

import app.data.dao.RecordDao;

import model.Summary;
import model.MaterialSummary;

import core.functional.f_2;

/**
 * The item must be Summary for type 0 and MaterialSummary otherwise, or the cast throws
 * ClassCastException.
 */
public final class ApiMapper implements f_2 {
    public final int type;
    public final RecordDao api;

    public ApiMapper(RecordDao api, int type) {
        this.type = type;
        this.api = api;
    }

    // Type 0 saves descriptions, other types save materials.
    @Override
    public Object apply(Object item) {
        switch (type) {
            case 0:
                return api.insertItem((Summary) item);
            default:
                return api.saveSummary((MaterialSummary) item);
        }
    }
}
