package functions;

import android.app.Activity;
import android.content.Context;

import io.reactivex.rxjava3.functions.Function;

/**
 * RESULT_MAPPER turns the running activity a print waits for into its PrintManager, which the
 * print step then hands the WebView's document.
 */
public final class SharedFunctions implements Function<Activity, Object> {
    public static final SharedFunctions RESULT_MAPPER = new SharedFunctions();

    @Override
    public Object apply(Activity activity) {
        return activity.getSystemService(Context.PRINT_SERVICE);
    }
}
