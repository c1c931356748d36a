// Stands in for RxJava's Completable under the made-up name p8.ExportJob; its members are in
// reactive.ExportJob.
package p8;

public abstract class ExportJob extends reactive.ExportJob implements CompletableSource {
}
