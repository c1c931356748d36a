package uf;

import p8.ExportJob;

/**
 * Work to run when the device has booted; BootBroadcastReceiver merges the jobs of all tasks.
 */
public interface BootTask {
    ExportJob createJob();
}
