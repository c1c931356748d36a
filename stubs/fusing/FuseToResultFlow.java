// Stands in for RxJava's FuseToFlowable: fuseToResultFlow is fuseToFlowable under the made-up name
// fusing.FuseToResultFlow.
package fusing;

public interface FuseToResultFlow<T> {

    reactive.ResultFlow<T> fuseToResultFlow();
}
