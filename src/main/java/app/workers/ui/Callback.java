package app.workers.ui;

/**
 * Told which record of a list the user picked.
 */
public interface Callback {
    void onRecordSelected(Object item);
}
