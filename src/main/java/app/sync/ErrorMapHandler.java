/*
 * Turns a report-loading failure into a value. The Throwable is logged, and an empty map is
 * emitted on ReportSource.results, so listeners get an empty result instead of an error; Unit is
 * returned because a Mapper must return something.
 */
package app.sync;

import java.util.Collections;
import java.util.Objects;

import kotlin.Unit;

import functions.Mapper;

import logging.Logger;

public final class ErrorMapHandler implements Mapper {
    public final ReportSource source;

    public ErrorMapHandler(ReportSource reportSource) {
        this.source = reportSource;
    }

    @Override // functions.Mapper
    public final Object apply(Object obj) {
        ReportSource reportSource = this.source;
        Throwable th = (Throwable) obj;
        Objects.requireNonNull(reportSource);
        Logger.getInstance().recordException(th);
        reportSource.results.emit(Collections.emptyMap());
        return Unit.INSTANCE;
    }
}
