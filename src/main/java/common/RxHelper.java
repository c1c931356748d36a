package common;

/**
 * The one shared instance that the application's start-up subscriptions (special offers, rating
 * config) capture.
 */
public final class RxHelper {
    private static final RxHelper INSTANCE = new RxHelper();

    private RxHelper() {
    }

    public static RxHelper getInstance() {
        return INSTANCE;
    }
}
