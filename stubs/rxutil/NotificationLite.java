// Stands in for RxJava's internal NotificationLite under a made-up package: the completion
// sentinel and the wrappers that mark an error or a disposable among queued values.
package rxutil;

public enum NotificationLite {
    COMPLETE;

    public static final class ErrorNotification {
        public final Throwable e;

        public ErrorNotification(Throwable e) {
            this.e = e;
        }
    }

    public static final class DisposableNotification {
    }
}
