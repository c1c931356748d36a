package app.importer;

/**
 * One import job built by an ImportFormat for a chosen file. execute runs the whole import on the
 * calling thread.
 */
public interface BackupTask {
    void execute();
}
