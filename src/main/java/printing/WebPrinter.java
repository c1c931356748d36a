package printing;

import injection.Dependency;

import intents.IntentResults;

/**
 * The service holder of the PDF export with the activity results through which the user picks
 * where a printed document goes.
 */
public class WebPrinter extends ServiceHolder {
    public final IntentResults intentResults;

    public WebPrinter(Dependency dependency, IntentResults intentResults) {
        super(dependency);
        this.intentResults = intentResults;
    }
}
