// Stands in for Play services' TaskCompletionSource under a made-up name: the source of a pending
// job, kept in a PendingJobs registry until its job finishes.
package tasks;

public class JobSource {
}
