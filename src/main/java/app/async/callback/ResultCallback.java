/*
 * Declares four callbacks that report an error, progress, completion or a typed result.
 */
package app.async.callback;

public interface ResultCallback<T> {
    void onError(Throwable th);

    void onProgress(ProgressResult progressResult);

    void onComplete();

    void onSuccess(T result);
}
