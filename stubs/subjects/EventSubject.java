// Stands in for RxJava's PublishSubject under a made-up name (the same subject as m9.c_2).
package subjects;

import m9.c_2;

public class EventSubject<T> extends c_2<T> {
}
