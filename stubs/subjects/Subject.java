// Stands in for RxJava's PublishSubject under a made-up name (the same subject as m9.c_2): the
// settings it carries reach the subscribers of the moment only, so a construction list built
// anew after the tutorial does not see the first-start settings again.
package subjects;

import m9.c_2;

public class Subject<T> extends c_2<T> {

    private Subject() {
    }

    public static <T> Subject<T> create() {
        return new Subject<>();
    }
}
