/*
 * Emits each map it receives on the ReportSource results subject and returns Unit. It is the
 * success counterpart to ErrorMapHandler's empty-map fallback.
 */
package app.sync;

import java.util.Map;

import kotlin.Unit;

import functions.Mapper;

public final class StoreMapHandler implements Mapper {
    public final ReportSource source;

    public StoreMapHandler(ReportSource reportSource) {
        this.source = reportSource;
    }

    @Override // functions.Mapper
    public final Object apply(Object obj) {
        ReportSource reportSource = this.source;
        Map map = (Map) obj;
        reportSource.results.emit(map);
        return Unit.INSTANCE;
    }
}
