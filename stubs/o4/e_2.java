// Stands in for Play services' OnCompleteListener (name chosen here; the app passes one to
// b0_2.c): a gets the finished task, successful or not.
package o4;

public interface e_2<T> {
    void a(l_2<T> task);
}
