// Stands in for Play services' OnCompleteListener under a made-up name: told when a task (Job)
// has finished.
package tasks;

public interface CompletionListener {
    void onComplete(Job task);
}
