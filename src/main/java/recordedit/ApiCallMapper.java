package recordedit;

import app.data.dao.RecordDao;

import model.Summary;
import model.MaterialSummary;

import core.functional.f_2;

/**
 * Types 0 to 2 expect Summary and any other type expects MaterialSummary. A mismatched
 * item throws ClassCastException.
 */
public final class ApiCallMapper implements f_2 {
    public final int type;
    public final RecordDao api;

    public ApiCallMapper(RecordDao api, int type) {
        this.type = type;
        this.api = api;
    }

    // Types 0 to 2 save descriptions, other types save materials.
    @Override
    public Object apply(Object item) {
        switch (type) {
            case 0:
            case 1:
            case 2:
                return api.insertItem((Summary) item);
            default:
                return api.saveSummary((MaterialSummary) item);
        }
    }
}
