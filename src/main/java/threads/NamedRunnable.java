package threads;

/**
 * Runs {@link #execute()} with the current thread renamed to a formatted name, restoring the
 * previous name afterwards.
 */
public abstract class NamedRunnable implements Runnable {
  public final String threadName;

  public NamedRunnable(String format, Object... args) {
    // Formatted once, at construction, not on each run.
    this.threadName = String.format(format, args);
  }

  @Override public final void run() {
    String oldName = Thread.currentThread().getName();
    Thread.currentThread().setName(threadName);
    try {
      execute();
    } finally {
      Thread.currentThread().setName(oldName);
    }
  }

  public abstract void execute();
}
