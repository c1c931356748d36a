package util;

import billing.Logger;

/** The billing connection's logger until its owner sets one: the lines are dropped. */
public final class DateConverter implements Logger {
    @Override
    public void log(String message) {
    }
}
