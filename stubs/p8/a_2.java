// Stands in for RxJava's Completable under its obfuscated name p8.a_2. It extends the made-up names
// of the same class, p8.ExportJob and reactive.ExportJob, so values of this type go where they are
// asked for; the members its callers call are in reactive.ExportJob.
package p8;

public abstract class a_2 extends ExportJob {
}
