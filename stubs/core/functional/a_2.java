// Stands in for RxJava's Action under its obfuscated name.
package core.functional;

import io.reactivex.rxjava3.functions.Action;

public interface a_2 extends Action {
}
