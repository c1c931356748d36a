/*
 * Supplies BaseScreenFactory with its IntSource, creating a new ThreadLocalRandomSource on each
 * call to createIntSource.
 */
package provider;

import app.random.IntSource;
import app.random2.ThreadLocalRandomSource;

import screens.BaseScreenFactory;

public class DefaultScreenFactory extends BaseScreenFactory {

    @Override
    public IntSource createIntSource() {
        return new ThreadLocalRandomSource();
    }
}
