/*
 * Carries report results. Either holds a value or a ResultException, and ResultException flags
 * whether a failed call may be retried.
 */
package app.sync;

public interface Result2<T> {

    public static class Either<T> {
        public final ResultException error;
        public final T value;

        public Either(T t) {
            this.value = t;
            this.error = null;
        }

        /**
         * Checks only the value, so an Either built with a null value reports false even though it
         * holds no error either.
         */
        public boolean hasValue() {
            return this.value != null;
        }

        public Either(ResultException resultException) {
            this.value = null;
            this.error = resultException;
        }
    }

    public static class ResultException extends Exception {
        /**
         * False unless set after construction, since neither constructor changes it.
         */
        public boolean retryable = false;

        public ResultException(String str) {
            super(str);
        }

        public ResultException(String str, Throwable th) {
            super(str, th);
        }
    }
}
