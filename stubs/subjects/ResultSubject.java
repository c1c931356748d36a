// Stands in for RxJava's SingleSubject under a made-up name (the same subject as m9.e).
package subjects;

import m9.e;

public class ResultSubject<T> extends e<T> {
}
