package app.async.callback;

/**
 * A progress report of an async operation, handed to ResultCallback.onProgress between its start
 * and its result.
 */
public final class ProgressResult {
}
