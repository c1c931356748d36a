/*
 * Declares a single source that hands out results of type T as a ResultFlow.
 */
package api;

import reactive.ResultFlow;

public interface PredictionSource<T> {

    ResultFlow<T> getResults();
}
