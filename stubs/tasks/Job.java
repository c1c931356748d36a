// Stands in for Play services' Task as an OnCompleteListener (CompletionListener) receives it.
package tasks;

public abstract class Job<T> extends o4.l_2<T> {
}
